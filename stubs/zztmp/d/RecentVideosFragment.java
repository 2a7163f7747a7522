package app.home2;
public class RecentVideosFragment extends androidx.fragment.app.Fragment { public void openDetails(int p) {} }

package app.callbacks2;
public final class EmptyRetryClickListener implements android.view.View.OnClickListener { public EmptyRetryClickListener(int a, Object b, Object c) {} public void onClick(android.view.View v) {} }

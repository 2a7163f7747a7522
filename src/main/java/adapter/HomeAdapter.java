/*
 * Shows a screen of mixed sections in one RecyclerView, laid out as either search-page sections or
 * home-page sections depending on mode. getItemViewType maps each HomeSection's type string to a
 * view type number, onCreateViewHolder inflates and wires the holder for that number, and
 * onBindViewHolder picks its branch by holder class and fills in titles, nested adapters and click
 * listeners. The caller must set items, activity, helper and firstLoad before rows bind, because
 * the bind code reads these public fields directly. Nested-item taps go through
 * SectionClickListener or CategoryItemClickListener, which receive this adapter, and view-all taps
 * go to TabClickListener and similar handlers.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.nemosofts.view.enchanted.EnchantedViewPager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.EmptyRetryClickListener;
import app.core.TaggedHolder;
import app.home.CategoryAdapter;
import app.home.CategoryItemClickListener;
import app.home.ContainerViewHolder;
import app.util.ViewHelpers;
import app.home.HeaderedListViewHolder;
import app.home.HomeItemClickListener;
import app.home.NestedListViewHolder;
import app.home.NestedListWithTitleViewHolder;
import app.home.SliderAdapter;
import app.home.SliderViewHolder;
import app.home.TitledListViewHolder;

import com.altavel.www.R;

import session.ActivityHelper;
import listener.RecyclerItemTouchListener;
import model.HomeSection;
import api.ApiClient;
import java.util.ArrayList;

/**
 * The same view type number means a different holder in each mode: 2 is a vertical event list in
 * mode 0 but a horizontal category list in mode 1. getItemViewType and onCreateViewHolder must
 * therefore be changed together.
 */
public final class HomeAdapter extends RecyclerView.Adapter {

    // 0: search page sections, 1: home page sections
    public final int mode;

    /**
     * Absolute adapter position of the section whose nested item was last tapped;
     * SectionClickListener writes it just before passing the tap to helper.
     */
    public int selectedPosition;
    /**
     * Host activity, used by the slider and touch listeners and cast to AppCompatActivity and
     * MainActivity by TabClickListener.
     */
    public FragmentActivity activity;
    /**
     * Sections to show, indexed by adapter position; getItemCount returns its size and every bind
     * reads the entry at the holder's absolute position.
     */
    public ArrayList<HomeSection> items;
    public ActivityHelper imageHelper;
    /**
     * Loads the banner into ad rows and receives nested-item taps forwarded by
     * SectionClickListener.
     */
    public ApiClient helper;
    /**
     * True until the first ad row is bound, then cleared so the banner is requested once per
     * adapter. It must be non-null by then, since the if statement unboxes it.
     */
    public Boolean firstLoad;

    /**
     * Only the mode is fixed here; the other public fields are assigned by the caller afterwards.
     */
    public HomeAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Every section row inflates layout_home_ui_categories and differs only in holder class and
     * list orientation: LinearLayoutManager orientation 0 is horizontal and 1 is vertical. Numbers
     * with no case of their own, including 0, fall through to a progress row.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        switch (this.mode) {
            case 0:
                // Mode 0 numbers are 1 category, 2 event, 3 live and 5 ads; any other number, such
                // as 0 from an unknown type, gives a progress row.
                if (viewType == 1) {
                    view = ViewHelpers.inflate(parent, R.layout.layout_home_ui_categories, parent, false);
                    viewHolder = new CategoryHolder(view);
                    ((CategoryHolder) viewHolder).list = view.findViewById(R.id.rv_home_cat);
                    ((CategoryHolder) viewHolder).title = view.findViewById(R.id.tv_home_title);
                    ((CategoryHolder) viewHolder).viewAll = view.findViewById(R.id.ll_home_view_all);
                    ((CategoryHolder) viewHolder).list.setLayoutManager(new LinearLayoutManager(parent.getContext(), 0, false));
                    ((CategoryHolder) viewHolder).list.setItemAnimator(new DefaultItemAnimator());
                } else if (viewType == 2) {
                    // Same layout as the category row, but the nested list gets a vertical
                    // LinearLayoutManager.
                    view = ViewHelpers.inflate(parent, R.layout.layout_home_ui_categories, parent, false);
                    viewHolder = new VerticalCategoryHolder(view);
                    ((VerticalCategoryHolder) viewHolder).list = view.findViewById(R.id.rv_home_cat);
                    ((VerticalCategoryHolder) viewHolder).title = view.findViewById(R.id.tv_home_title);
                    ((VerticalCategoryHolder) viewHolder).viewAll = view.findViewById(R.id.ll_home_view_all);
                    ((VerticalCategoryHolder) viewHolder).list.setLayoutManager(new LinearLayoutManager(parent.getContext(), 1, false));
                    ((VerticalCategoryHolder) viewHolder).list.setItemAnimator(new DefaultItemAnimator());
                } else if (viewType == 3) {
                    view = ViewHelpers.inflate(parent, R.layout.layout_home_ui_categories, parent, false);
                    viewHolder = new FeaturedCategoryHolder(view);
                    ((FeaturedCategoryHolder) viewHolder).list = view.findViewById(R.id.rv_home_cat);
                    ((FeaturedCategoryHolder) viewHolder).title = view.findViewById(R.id.tv_home_title);
                    ((FeaturedCategoryHolder) viewHolder).viewAll = view.findViewById(R.id.ll_home_view_all);
                    ((FeaturedCategoryHolder) viewHolder).list.setLayoutManager(new LinearLayoutManager(parent.getContext(), 0, false));
                    ((FeaturedCategoryHolder) viewHolder).list.setItemAnimator(new DefaultItemAnimator());
                } else if (viewType == 5) {
                    // Ad rows use their own banner layout; the container is only looked up here
                    // and is filled later in onBindViewHolder.
                    view = ViewHelpers.inflate(parent, R.layout.layout_baner_ad, parent, false);
                    viewHolder = new AdHolder(view);
                    ((AdHolder) viewHolder).adContainer = view.findViewById(R.id.ll_adView);
                } else {
                    // Fallback for unmatched view types, so an unknown section type still yields a
                    // row instead of a null holder.
                    view = ViewHelpers.inflate(parent, R.layout.row_progressbar, parent, false);
                    viewHolder = new ProgressViewHolder(view);
                }
                break;
            // Mode 1, and any mode value other than 0: 1 slider, 2 category, 3 event, 4 live, 5
            // recent, 6 ads, otherwise a progress row.
            default:
                if (viewType != 1) {
                    if (viewType == 2) {
                        view = ViewHelpers.inflate(parent, R.layout.layout_home_ui_categories, parent, false);
                        viewHolder = new NestedListViewHolder(view);
                        ((NestedListViewHolder) viewHolder).list = view.findViewById(R.id.rv_home_cat);
                        ((NestedListViewHolder) viewHolder).title = view.findViewById(R.id.tv_home_title);
                        ((NestedListViewHolder) viewHolder).container = view.findViewById(R.id.ll_home_view_all);
                        ((NestedListViewHolder) viewHolder).list.setLayoutManager(new LinearLayoutManager(parent.getContext(), 0, false));
                        ((NestedListViewHolder) viewHolder).list.setItemAnimator(new DefaultItemAnimator());
                    } else if (viewType == 3) {
                        // Vertical nested list for event sections, matching the mode 0 event row.
                        view = ViewHelpers.inflate(parent, R.layout.layout_home_ui_categories, parent, false);
                        viewHolder = new NestedListWithTitleViewHolder(view);
                        ((NestedListWithTitleViewHolder) viewHolder).list = view.findViewById(R.id.rv_home_cat);
                        ((NestedListWithTitleViewHolder) viewHolder).title = view.findViewById(R.id.tv_home_title);
                        ((NestedListWithTitleViewHolder) viewHolder).container = view.findViewById(R.id.ll_home_view_all);
                        ((NestedListWithTitleViewHolder) viewHolder).list.setLayoutManager(new LinearLayoutManager(parent.getContext(), 1, false));
                        ((NestedListWithTitleViewHolder) viewHolder).list.setItemAnimator(new DefaultItemAnimator());
                    } else if (viewType == 4) {
                        // Live sections get a horizontal list like the recent row below; the two
                        // differ only in holder class, and so in their bind branch.
                        view = ViewHelpers.inflate(parent, R.layout.layout_home_ui_categories, parent, false);
                        viewHolder = new TitledListViewHolder(view);
                        ((TitledListViewHolder) viewHolder).list = view.findViewById(R.id.rv_home_cat);
                        ((TitledListViewHolder) viewHolder).title = view.findViewById(R.id.tv_home_title);
                        ((TitledListViewHolder) viewHolder).container = view.findViewById(R.id.ll_home_view_all);
                        ((TitledListViewHolder) viewHolder).list.setLayoutManager(new LinearLayoutManager(parent.getContext(), 0, false));
                        ((TitledListViewHolder) viewHolder).list.setItemAnimator(new DefaultItemAnimator());
                    } else if (viewType == 5) {
                        view = ViewHelpers.inflate(parent, R.layout.layout_home_ui_categories, parent, false);
                        viewHolder = new HeaderedListViewHolder(view);
                        ((HeaderedListViewHolder) viewHolder).list = view.findViewById(R.id.rv_home_cat);
                        ((HeaderedListViewHolder) viewHolder).title = view.findViewById(R.id.tv_home_title);
                        ((HeaderedListViewHolder) viewHolder).container = view.findViewById(R.id.ll_home_view_all);
                        ((HeaderedListViewHolder) viewHolder).list.setLayoutManager(new LinearLayoutManager(parent.getContext(), 0, false));
                        ((HeaderedListViewHolder) viewHolder).list.setItemAnimator(new DefaultItemAnimator());
                    } else if (viewType == 6) {
                        // Ad row for mode 1; its container is filled once in onBindViewHolder.
                        view = ViewHelpers.inflate(parent, R.layout.layout_baner_ad, parent, false);
                        viewHolder = new ContainerViewHolder(view);
                        ((ContainerViewHolder) viewHolder).container = view.findViewById(R.id.ll_adView);
                    } else {
                        view = ViewHelpers.inflate(parent, R.layout.row_progressbar, parent, false);
                        viewHolder = new ProgressViewHolder(view);
                    }
                } else {
                    // The pager is padded on both sides by the margin dimension and does not clip
                    // to its padding, so neighbouring pages show in the padding. The page margin
                    // of -5 pixels pulls them 5 pixels closer, so they overlap.
                    view = ViewHelpers.inflate(parent, R.layout.layout_home_ui_banner, parent, false);
                    viewHolder = new SliderViewHolder(view);
                    EnchantedViewPager pager = ((SliderViewHolder) viewHolder).slider = view.findViewById(R.id.viewPager_home);
                    pager.fadeEnabled = true;
                    int dimensionPixelSize = pager.getResources().getDimensionPixelSize(R.dimen.enchanted_view_pager_margin);
                    pager.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
                    pager.setClipToPadding(false);
                    pager.scaleEnabled = true;
                    pager.setPageMargin(-5);
                }
                break;
        }
        return viewHolder;
    }

    /**
     * Chooses its branch by holder class and reads the section at getAbsoluteAdapterPosition, not
     * at the position argument. Every rebind except the slider builds a fresh nested adapter from
     * the section's list, so the nested content follows the current items entry.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                if (holder instanceof CategoryHolder) {
                    CategoryHolder categoryHolder = (CategoryHolder) holder;

                    categoryHolder.title.setText(this.items.get(holder.getAbsoluteAdapterPosition()).title);

                    // The second argument selects the nested row style: 0 for the category lists
                    // here and 1 for the event lists below.
                    CategoryAdapter categoryAdapter = new CategoryAdapter(this.items.get(holder.getAbsoluteAdapterPosition()).categoryList, 0);
                    // An adapter is present only if this holder was bound before, so the check
                    // must run before setAdapter. Without it, each rebind would add another touch
                    // listener and one tap would fire once per bind.
                    boolean rebound = categoryHolder.list.getAdapter() != null;
                    categoryHolder.list.setAdapter(categoryAdapter);

                    SectionClickListener homeItemClickListener = new SectionClickListener(this, holder, 0);
                    // The touch listener reads the holder's position when tapped, so it is added on
                    // the holder's first bind only; a rebound holder keeps it.
                    if (!rebound) categoryHolder.list.addOnItemTouchListener(new RecyclerItemTouchListener(this.activity, homeItemClickListener));

                    // The view-all row of category sections goes to EmptyRetryClickListener with
                    // code 5, while event and live sections use TabClickListener below.
                    categoryHolder.viewAll.setOnClickListener(new EmptyRetryClickListener(5, this, holder));

                } else if (holder instanceof VerticalCategoryHolder) {
                    VerticalCategoryHolder verticalCategoryHolder = (VerticalCategoryHolder) holder;

                    verticalCategoryHolder.title.setText(this.items.get(holder.getAbsoluteAdapterPosition()).title);

                    // Event sections take eventList with style 1, and their taps go to
                    // SectionClickListener mode 1, which labels them with the live event string.
                    CategoryAdapter categoryAdapter = new CategoryAdapter(this.items.get(holder.getAbsoluteAdapterPosition()).eventList, 1);
                    boolean rebound = verticalCategoryHolder.list.getAdapter() != null;
                    verticalCategoryHolder.list.setAdapter(categoryAdapter);

                    SectionClickListener homeItemClickListener = new SectionClickListener(this, holder, 1);
                    // Same first-bind check as the category branch, so each holder keeps a single
                    // touch listener.
                    if (!rebound) verticalCategoryHolder.list.addOnItemTouchListener(new RecyclerItemTouchListener(this.activity, homeItemClickListener));

                    // View-all opens the live event list screen through TabClickListener mode 0.
                    verticalCategoryHolder.viewAll.setOnClickListener(new TabClickListener(this, 0));

                } else if (holder instanceof FeaturedCategoryHolder) {
                    FeaturedCategoryHolder featuredCategoryHolder = (FeaturedCategoryHolder) holder;

                    featuredCategoryHolder.title.setText(this.items.get(holder.getAbsoluteAdapterPosition()).title);

                    // Live sections get a nested app.home.HomeAdapter over liveList, with a
                    // TaggedHolder carrying this adapter, the holder and code 22. Unlike the
                    // category and event branches, no item touch listener is added.
                    app.home.HomeAdapter liveAdapter = new app.home.HomeAdapter(this.items.get(holder.getAbsoluteAdapterPosition()).liveList, new TaggedHolder(this, false, holder, 22));
                    featuredCategoryHolder.list.setAdapter(liveAdapter);

                    // View-all opens the latest feed screen through TabClickListener mode 1.
                    featuredCategoryHolder.viewAll.setOnClickListener(new TabClickListener(this, 1));

                } else if (holder instanceof AdHolder) {
                    // firstLoad is cleared before loading, so a rebind of this or any other ad row
                    // does not request the search page banner again.
                    if (firstLoad) {
                        firstLoad = false;
                        AdHolder adHolder = (AdHolder) holder;
                        helper.loadBanner(adHolder.adContainer, "search_page");
                    }
                }
                break;
            default:
                if (holder instanceof SliderViewHolder) {
                    SliderViewHolder sliderViewHolder = (SliderViewHolder) holder;

                    // The slider adapter is created once per holder and kept on it, so a rebind
                    // keeps the current page and does not reread sliderList.
                    if (sliderViewHolder.adapter == null) {
                        sliderViewHolder.slider.setFocusable(false);
                        sliderViewHolder.adapter = new SliderAdapter(this.activity, this.items.get(holder.getAbsoluteAdapterPosition()).sliderList);
                        sliderViewHolder.slider.setAdapter(sliderViewHolder.adapter);
                        // With three or more slides the pager starts at index 1, so a slide shows
                        // in the padding on each side; with one or two slides it stays at index 0.
                        // For example, 5 slides start on the second.
                        if (sliderViewHolder.adapter.items.size() > 2) {
                            sliderViewHolder.slider.setCurrentItem(1);
                        }
                    }
                } else if (holder instanceof HeaderedListViewHolder) {

                    // Recent sections get a nested app.home.HomeAdapter over liveList, built with
                    // the activity and code 25. Their view-all row is wired to
                    // app.home.TabClickListener mode 0, not to this package's TabClickListener.
                    HeaderedListViewHolder headeredListViewHolder = (HeaderedListViewHolder) holder;

                    headeredListViewHolder.title.setText(this.items.get(holder.getAbsoluteAdapterPosition()).title);

                    app.home.HomeAdapter listHomeAdapter = new app.home.HomeAdapter(this.activity, this.items.get(holder.getAbsoluteAdapterPosition()).liveList, new TaggedHolder(this, false, holder, 25));
                    headeredListViewHolder.list.setAdapter(listHomeAdapter);

                    headeredListViewHolder.container.setOnClickListener(new app.home.TabClickListener(this, 0));

                } else if (holder instanceof NestedListViewHolder) {
                    // Mirrors the mode 0 category branch, but nested taps go through
                    // CategoryItemClickListener and the view-all row through
                    // HomeItemClickListener, both with code 0.
                    NestedListViewHolder nestedListViewHolder = (NestedListViewHolder) holder;

                    nestedListViewHolder.title.setText(this.items.get(holder.getAbsoluteAdapterPosition()).title);

                    CategoryAdapter categoryAdapter = new CategoryAdapter(this.items.get(holder.getAbsoluteAdapterPosition()).categoryList, 0);
                    // Same first-bind check as in mode 0, so each holder keeps one touch listener.
                    boolean rebound = nestedListViewHolder.list.getAdapter() != null;
                    nestedListViewHolder.list.setAdapter(categoryAdapter);

                    CategoryItemClickListener itemSelectedClickListener = new CategoryItemClickListener(this, holder, 0);
                    if (!rebound) nestedListViewHolder.list.addOnItemTouchListener(new RecyclerItemTouchListener(this.activity, itemSelectedClickListener));
                    nestedListViewHolder.container.setOnClickListener(new HomeItemClickListener(this, holder, 0));

                } else if (holder instanceof NestedListWithTitleViewHolder) {

                    // Event sections use eventList with style 1; nested taps go through
                    // CategoryItemClickListener code 1 and view-all through
                    // app.home.TabClickListener mode 1.
                    NestedListWithTitleViewHolder nestedListWithTitleViewHolder = (NestedListWithTitleViewHolder) holder;

                    nestedListWithTitleViewHolder.title.setText(this.items.get(holder.getAbsoluteAdapterPosition()).title);

                    CategoryAdapter verticalAdapter = new CategoryAdapter(this.items.get(holder.getAbsoluteAdapterPosition()).eventList, 1);
                    boolean rebound = nestedListWithTitleViewHolder.list.getAdapter() != null;
                    nestedListWithTitleViewHolder.list.setAdapter(verticalAdapter);

                    CategoryItemClickListener categoryItemClickListener = new CategoryItemClickListener(this, holder, 1);
                    if (!rebound) nestedListWithTitleViewHolder.list.addOnItemTouchListener(new RecyclerItemTouchListener(this.activity, categoryItemClickListener));
                    nestedListWithTitleViewHolder.container.setOnClickListener(new app.home.TabClickListener(this, 1));

                } else if (holder instanceof TitledListViewHolder) {
                    // Live sections use the same code 25 as recent sections but without the
                    // activity argument, and their view-all row goes to HomeItemClickListener code
                    // 1.
                    TitledListViewHolder titledListViewHolder = (TitledListViewHolder) holder;

                    titledListViewHolder.title.setText(this.items.get(holder.getAbsoluteAdapterPosition()).title);

                    app.home.HomeAdapter listHomeAdapter1 = new app.home.HomeAdapter(this.items.get(holder.getAbsoluteAdapterPosition()).liveList, new TaggedHolder(this, false, holder, 25));
                    titledListViewHolder.list.setAdapter(listHomeAdapter1);

                    titledListViewHolder.container.setOnClickListener(new HomeItemClickListener(this, holder, 1));

                } else if (holder instanceof ContainerViewHolder) {
                    // Same once-per-adapter banner request as in mode 0, but with the home banner
                    // key.
                    if (firstLoad) {
                        firstLoad = false;
                        ContainerViewHolder headerViewHolder = (ContainerViewHolder) holder;
                        helper.loadBanner(headerViewHolder.container, "banner_home");
                    }
                }
                break;
        }
    }

    /**
     * The id equals the position in both modes, so an id names a slot rather than a section;
     * moving a section changes its id.
     */
    @Override
    public final long getItemId(int position) {
        switch (this.mode) {
            case 0:
                return position;
            default:
                return position;
        }
    }

    /**
     * Strings are matched exactly, so any other value, including a different letter case, yields 0
     * and a progress row. A null type throws from the string switch.
     */
    @Override
    public int getItemViewType(int position) {
        int c;
        switch (this.mode) {
            case 0:
                // Mode 0 has no slider or recent sections, and number 4 is never produced here;
                // for example, "live" gives 3, a featured live row.
                switch (this.items.get(position).type) {
                    case "category":
                        c = 1;
                        break;
                    case "event":
                        c = 2;
                        break;
                    case "live":
                        c = 3;
                        break;
                    case "ads":
                        c = 5;
                        break;
                    default:
                        c = 0;
                        break;
                }
                break;
            default:
                // Mode 1 adds slider and recent; for example, "ads" gives 6 here but 5 in mode 0.
                switch (this.items.get(position).type) {
                    case "slider":
                        c = 1;
                        break;
                    case "category":
                        c = 2;
                        break;
                    case "event":
                        c = 3;
                        break;
                    case "live":
                        c = 4;
                        break;
                    case "recent":
                        c = 5;
                        break;
                    case "ads":
                        c = 6;
                        break;
                    default:
                        c = 0;
                        break;
                }
                break;
        }
        return c;
    }

    /**
     * One row per section in both modes, with no extra footer, so a progress row appears only for
     * a section whose type is unmatched.
     */
    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }
}

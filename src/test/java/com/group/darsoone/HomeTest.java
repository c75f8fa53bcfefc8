/*
 * Robolectric tests for StartActivity's home and my-courses tabs. start() builds the activity
 * through its whole lifecycle and returns once the feed container has rows. rows() turns that
 * container into strings so a whole feed compares in one assertion, item() reaches a laid-out item
 * of one list row, and tab() finds the fragment on screen. Tests tap items and check each launched
 * intent in order with started(), or push feeds into SharedViewModel directly to cover feed types
 * the server data lacks.
 */
package com.group.darsoone;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.group.darsoone.models.Category;
import com.group.darsoone.models.Feed;
import com.group.darsoone.view.ActivityBasket;
import com.group.darsoone.view.ActivitySearch;
import com.group.darsoone.view.AllCoursesActivity;
import com.group.darsoone.view.Category.CategoryCourseActivity;
import com.group.darsoone.view.Category.CategoryFragment;
import com.group.darsoone.view.SharedViewModel;
import com.group.darsoone.view.StartActivity;
import com.group.darsoone.view.UserCourseFragment;
import com.group.darsoone.view.product.ProductActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 6 and 9: the home and my-courses tabs of StartActivity. */
public class HomeTest extends ScreenTest {

    /**
     * setup() runs create through resume and visible; waiting on the child count means feed rows
     * exist before any test reads them.
     */
    private StartActivity start() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ViewGroup feeds = activity.findViewById(R.id.feedsContainer);
        TestHost.waitFor(() -> feeds.getChildCount() > 0);
        return activity;
    }

    /**
     * The nav host's child fragment manager holds the tab on screen; get(0) assumes one is present
     * and throws if none is yet.
     */
    static Fragment tab(StartActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main3)
                .getChildFragmentManager().getFragments().get(0);
    }

    /** Each row of the feed: a header's title and icon, or a list's adapter and size. */
    private static List<String> rows(ViewGroup feeds) {
        // A list row becomes its adapter class and item count, e.g. CourseFeedAdapter:4, or none
        // without an adapter. Any other row is a header: its title, plus a slash and the icon's
        // resource name when the drawable came from a resource, e.g. a title then /ic_window; a
        // resource id of 0 adds the title alone.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < feeds.getChildCount(); i++) {
            View row = feeds.getChildAt(i);
            if (row instanceof RecyclerView) {
                RecyclerView.Adapter<?> a = ((RecyclerView) row).getAdapter();
                rows.add(a == null ? "none" : a.getClass().getSimpleName() + ":" + a.getItemCount());
            } else {
                ImageView icon = row.findViewById(R.id.imgIcon);
                int res = icon.getDrawable() == null ? 0 : Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId();
                rows.add(text(row, R.id.txtTitle) + (res == 0 ? "" : "/" + res(res)));
            }
        }
        return rows;
    }

    /**
     * row indexes children of feedsContainer and position indexes that row's adapter;
     * findViewHolderForAdapterPosition returns null for a position with no bound holder, so the
     * row is laid out first.
     */
    private static View item(ViewGroup feeds, int row, int position) {
        return laidOut((RecyclerView) feeds.getChildAt(row)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeShowsTheFeedAndItsTapsOpenTheirScreens() {
        StartActivity activity = start();
        ViewGroup feeds = activity.findViewById(R.id.feedsContainer);
        // Nine rows: the categories header and its list, a large banner list with no header, then
        // a header and list pair each for newest, special and free courses.
        assertEquals(List.of("دسته بندی ها/ic_window", "CategoryFeedAdapter:3", "LargeBannerFeedAdapter:2",
                "جدیدترین دوره ها/ic_verified", "CourseFeedAdapter:4", "پیشنهاد ویژه/ic_school", "SmallBannerFeedAdapter:2",
                "دوره های رایگان/ic_verified", "CourseFeedAdapter:1"), rows(feeds));
        // Row 1 is the category list; its first tile opens the programming category.
        item(feeds, 1, 0).performClick();
        started(CategoryCourseActivity.class, "slug", "programming");
        item(feeds, 4, 0).findViewById(R.id.itemContainer).performClick();
        started(ProductActivity.class, "course_token", "crs-django");
        // Row 2 is the large banner list: the first banner opens a course, the second a web
        // address, so for it the intent's data is checked instead of a screen.
        item(feeds, 2, 0).findViewById(R.id.imgIcon).performClick();
        started(ProductActivity.class, "course_token", "crs-python-basics");
        item(feeds, 2, 1).findViewById(R.id.imgIcon).performClick();
        assertEquals("https://courses.example/", started(null, null, null).getDataString());
        // With checkActivities(true), starting an intent no activity resolves throws
        // ActivityNotFoundException, so the next tap passes only if the click handler copes with
        // it.
        Shadows.shadowOf(app).checkActivities(true);
        item(feeds, 2, 1).findViewById(R.id.imgIcon).performClick();
        // Row 6 is the small banner list; its second banner opens crs-photoshop, and that must be
        // the next intent taken.
        item(feeds, 6, 1).findViewById(R.id.imgIcon).performClick();
        started(ProductActivity.class, "course_token", "crs-photoshop");
    }

    @Test
    public void homeHeaderMoreSearchAndCartOpenTheirScreens() {
        StartActivity activity = start();
        ViewGroup feeds = activity.findViewById(R.id.feedsContainer);
        // Row 3 is the newest-courses header; its more link opens the full list with no extra.
        feeds.getChildAt(3).findViewById(R.id.txtMore).performClick();
        started(AllCoursesActivity.class, null, null);
        // An empty query shows the write_something toast; because the next started() expects
        // ActivitySearch with query پایتون, it also fails if the empty query launched a search.
        go(activity, R.id.edt_search, "");
        assertEquals(app.getString(R.string.write_something), ShadowToast.getTextOfLatestToast());
        go(activity, R.id.edt_search, "پایتون");
        started(ActivitySearch.class, "query", "پایتون");
        activity.findViewById(R.id.imgCart).performClick();
        started(ActivityBasket.class, null, null);
        // The categories header's more link switches the bottom navigation to nav_3 instead of
        // starting an activity.
        feeds.getChildAt(0).findViewById(R.id.txtMore).performClick();
        TestHost.waitFor(() -> tab(activity) instanceof CategoryFragment);
        assertEquals(R.id.nav_3, ((BottomNavigationView) activity.findViewById(R.id.navView)).getSelectedItemId());
    }

    @Test
    public void feedRowsWithoutListsOrOfOtherTypesAddOnlyTheirHeaders() {
        StartActivity activity = start();
        ViewGroup feeds = activity.findViewById(R.id.feedsContainer);
        List<Feed> rows = new ArrayList<>();
        // None of these feeds has list data; type 3 gets a one-space title to show that a blank
        // title hides the header.
        for (int type : new int[]{1, 2, 3, 4, 7}) {
            Feed feed = new Feed();
            feed.feed_type_id = type;
            feed.title = type == 3 ? " " : "row " + type;
            rows.add(feed);
        }
        int before = feeds.getChildCount();
        // setFeeds adds rows after those already shown, so only children from index before onward
        // are compared.
        new ViewModelProvider(activity).get(SharedViewModel.class).setFeeds(rows);
        // Types 1, 2 and 4 give a header with their icon and a list with no adapter; type 3 gives
        // only the list; type 7 gives a header with no icon and no list.
        assertEquals(List.of("row 1/ic_window", "none", "row 2/ic_verified", "none", "none", "row 4/ic_school", "none", "row 7"),
                rows(feeds).subList(before, feeds.getChildCount()));
    }

    @Test
    public void aCategoryTileWithoutAnIconShowsTheLogoWhenItsRowIsReused() {
        StartActivity activity = start();
        ViewGroup feeds = activity.findViewById(R.id.feedsContainer);
        Feed feed = new Feed();
        feed.feed_type_id = 1;
        feed.title = "دسته ها";
        feed.categories = new ArrayList<>();
        // The first category has an icon URL, the second none.
        for (String icon : new String[]{"https://lessons.example/img/cat-design.png", null}) {
            Category category = new Category();
            category.cat_title = icon == null ? "بی نماد" : "طراحی";
            category.icon = icon;
            feed.categories.add(category);
        }
        new ViewModelProvider(activity).get(SharedViewModel.class).setFeeds(List.of(feed));
        // setFeeds appends, so the new category list is the last child.
        RecyclerView row = laidOut((RecyclerView) feeds.getChildAt(feeds.getChildCount() - 1));
        RecyclerView.ViewHolder holder = row.findViewHolderForAdapterPosition(0);
        ImageView icon = holder.itemView.findViewById(R.id.imgIcon);
        // Waits until the first tile's drawable is no longer the logo, that is, the URL icon has
        // replaced it.
        TestHost.waitFor(() -> Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId() != R.drawable.darsoone_logo);
        ((RecyclerView.Adapter) row.getAdapter()).bindViewHolder(holder, 1);
        TestHost.waitFor(() -> Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.darsoone_logo);
    }

    @Test
    public void theCartBadgeShowsTheCountAndHidesAtZero() {
        StartActivity activity = start();
        View badge = activity.findViewById(R.id.txtCartCount);
        TestHost.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // The badge text must equal the count GetCartsCount returns for this user.
        assertEquals(call(c -> server().GetCartsCount(c)).optString("count"), text(activity, R.id.txtCartCount));
        // After switching to a new user, refreshing the cart must hide the badge, as the test
        // expects a count of zero here.
        signInNewUser();
        activity.getCurrentCart();
        TestHost.waitFor(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void myCoursesListsTheUsersCoursesSearchesAndOpensOne() {
        StartActivity activity = start();
        ((BottomNavigationView) activity.findViewById(R.id.navView)).setSelectedItemId(R.id.nav_2);
        // Both conditions are needed because the categories tab also uses recycler_view_list.
        TestHost.waitFor(() -> tab(activity) instanceof UserCourseFragment
                && ((RecyclerView) activity.findViewById(R.id.recycler_view_list)).getAdapter() != null);
        RecyclerView rv = list(activity, R.id.recycler_view_list);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("آموزش پایتون از صفر", text(rv.getChildAt(0), R.id.txt_title));
        rv.getChildAt(0).performClick();
        started(ProductActivity.class, "course_token", "crs-python-basics");
        RecyclerView.Adapter<?> first = rv.getAdapter();
        // The search installs a new adapter; the user's only course is the Python one, so a Django
        // query leaves it with zero items.
        type(activity, R.id.edt_search, "جنگو", android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        TestHost.waitFor(() -> rv.getAdapter() != first);
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}

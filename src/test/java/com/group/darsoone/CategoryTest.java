/*
 * Robolectric tests for the categories tab and the two category screens. Each test opens a screen
 * with a slug extra, waits for its list adapter, compares the titles of the attached rows and taps
 * one. started() then checks the launched intent's slug or course_token.
 */
package com.group.darsoone;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.group.darsoone.view.Category.CategoryCourseActivity;
import com.group.darsoone.view.Category.CategoryFragment;
import com.group.darsoone.view.Category.CategoryRowActivity;
import com.group.darsoone.view.StartActivity;
import com.group.darsoone.view.product.ProductActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Jobs 7 and 8: the categories tab, a category's courses and a category's children. */
public class CategoryTest extends ScreenTest {

    /**
     * Fixed to txt_title; only children currently attached to the list are read, in child order.
     */
    private static List<String> titles(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) titles.add(text(rv.getChildAt(i), R.id.txt_title));
        return titles;
    }

    @Test
    public void theCategoriesTabListsCategoriesAndOpensOne() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.navView)).setSelectedItemId(R.id.nav_3);
        // Both conditions are needed because the my-courses tab also has a recycler_view_list;
        // requiring CategoryFragment makes sure the list found belongs to the categories tab.
        TestHost.waitFor(() -> HomeTest.tab(activity) instanceof CategoryFragment
                && ((RecyclerView) activity.findViewById(R.id.recycler_view_list)).getAdapter() != null);
        RecyclerView rv = list(activity, R.id.recycler_view_list);
        assertEquals(List.of("برنامه نویسی", "طراحی گرافیک", "زبان خارجی"), titles(rv));
        // The second row is the design category, so the course screen it opens gets slug design.
        rv.getChildAt(1).performClick();
        started(CategoryCourseActivity.class, "slug", "design");
    }

    @Test
    public void aCategoryListsItsCoursesSearchesInItAndOpensOne() {
        CategoryCourseActivity activity = open(CategoryCourseActivity.class, "slug", "programming");
        TestHost.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recycler_view_list)).getAdapter() != null);
        RecyclerView rv = list(activity, R.id.recycler_view_list);
        assertEquals(List.of("آموزش پایتون از صفر", "طراحی وب با جاوااسکریپت", "جنگو پیشرفته"), titles(rv));
        rv.getChildAt(2).performClick();
        started(ProductActivity.class, "course_token", "crs-django");
        // The search replaces the adapter instead of updating it, so a change of adapter identity
        // is what signals that filtered results have arrived.
        RecyclerView.Adapter<?> all = rv.getAdapter();
        type(activity, R.id.edt_search, "جنگو", EditorInfo.IME_ACTION_SEARCH);
        TestHost.waitFor(() -> rv.getAdapter() != all);
        // Of the three courses in the category, only the Django one matches the query.
        assertEquals(List.of("جنگو پیشرفته"), titles(laidOut(rv)));
    }

    @Test
    public void aSearchWithNoMatchInTheCategoryShowsTheEmptyState() {
        CategoryCourseActivity activity = open(CategoryCourseActivity.class, "slug", "python");
        View empty = activity.findViewById(R.id.containerEmptyList);
        TestHost.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recycler_view_list)).getAdapter() != null);
        // The query names a course from another category, so nothing in the python category
        // matches.
        type(activity, R.id.edt_search, "فتوشاپ", EditorInfo.IME_ACTION_SEARCH);
        TestHost.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // The list must be hidden, not just emptied, while the empty container shows.
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view_list).getVisibility());
    }

    @Test
    public void aCategoryRowListsItsChildrenAndOpensOne() {
        CategoryRowActivity activity = open(CategoryRowActivity.class, "slug", "programming");
        TestHost.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recycler_view_list)).getAdapter() != null);
        RecyclerView rv = list(activity, R.id.recycler_view_list);
        // The programming category has two children; tapping the second opens its course list with
        // slug web.
        assertEquals(List.of("پایتون", "طراحی وب"), titles(rv));
        rv.getChildAt(1).performClick();
        started(CategoryCourseActivity.class, "slug", "web");
    }
}

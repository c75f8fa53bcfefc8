/*
 * Robolectric tests for the search screen, the all-courses list and a teacher's page, run against
 * fixed course data that the expected titles and tokens assume. Each test opens a screen with one
 * string extra, waits for its list, compares the titles of attached rows and taps one. started()
 * then takes the next launched intent and checks its screen and course_token. It consumes intents
 * one at a time, so taps and checks must stay in this order.
 */
package com.group.darsoone;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.group.darsoone.adapters.home.CoursesListAdapter;
import com.group.darsoone.models.Course;
import com.group.darsoone.view.ActivitySearch;
import com.group.darsoone.view.ActivityTeacher;
import com.group.darsoone.view.AllCoursesActivity;
import com.group.darsoone.view.product.ProductActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 11-13: search, latest courses and a teacher's page. */
public class BrowseTest extends ScreenTest {

    /**
     * Reads the text of view id from each attached child in child order; rows not attached to the
     * RecyclerView are not counted, so only lists short enough to be laid out in full compare
     * correctly.
     */
    private static List<String> titles(RecyclerView rv, int id) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) titles.add(text(rv.getChildAt(i), id));
        return titles;
    }

    @Test
    public void searchShowsTheResultsOfTheQueryAndOpensOne() {
        ActivitySearch activity = open(ActivitySearch.class, "query", "وب");
        TestHost.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recycler_view_list)).getAdapter() != null);
        RecyclerView rv = list(activity, R.id.recycler_view_list);
        assertEquals(List.of("طراحی وب با جاوااسکریپت", "جنگو پیشرفته"), titles(rv, R.id.txt_title));
        // Index 1 is the second expected title, so the launched intent must carry that course's
        // token, crs-django.
        rv.getChildAt(1).performClick();
        started(ProductActivity.class, "course_token", "crs-django");
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyState() {
        ActivitySearch activity = open(ActivitySearch.class, "query", "وب");
        RecyclerView rv = activity.findViewById(R.id.recycler_view_list);
        // The first query's list must be in place before the second search, so the empty state
        // checked below belongs to the unmatched query.
        TestHost.waitFor(() -> rv.getAdapter() != null);
        View empty = activity.findViewById(R.id.containerEmptyList);
        go(activity, R.id.edt_search, "ناموجود");
        TestHost.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // The empty container must show and the list must be hidden, not merely left with zero
        // rows.
        assertEquals(View.GONE, rv.getVisibility());
    }

    @Test
    public void latestCoursesAreListedNewestFirstAndSearchRefiltersThem() {
        AllCoursesActivity activity = open(AllCoursesActivity.class, null, null);
        RecyclerView rv = activity.findViewById(R.id.recycler);
        TestHost.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(List.of("جنگو پیشرفته", "مکالمه زبان انگلیسی", "طراحی وب با جاوااسکریپت", "آموزش پایتون از صفر", "فتوشاپ مقدماتی"),
                titles(laidOut(rv), R.id.txtTitle));
        // IME_ACTION_SEARCH submits the text as the keyboard's search key would, instead of only
        // changing it.
        type(activity, R.id.edt_search, "فتوشاپ", EditorInfo.IME_ACTION_SEARCH);
        TestHost.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(List.of("فتوشاپ مقدماتی"), titles(laidOut(rv), R.id.txtTitle));
        rv.getChildAt(0).performClick();
        started(ProductActivity.class, "course_token", "crs-photoshop");

        Course granted = new Course();
        granted.title = "دوره خریده شده";
        granted.granted = true;
        ((CoursesListAdapter) rv.getAdapter()).setData(new ArrayList<>(List.of(granted)));
        // setData is called directly, so no server answer is involved; a granted course is
        // expected to show the paied string in its price cell.
        assertEquals(app.getString(R.string.paied), text(laidOut(rv).getChildAt(0), R.id.txtPrice));

        // A second screen is created and destroyed at once; the wait, for example now plus 1000
        // ms, keeps the test running until a full second has passed after it is gone.
        Robolectric.buildActivity(AllCoursesActivity.class).create().destroy();
        long answered = System.currentTimeMillis() + 1000;
        TestHost.waitFor(() -> System.currentTimeMillis() > answered);
    }

    @Test
    public void aTeachersPageShowsTheCardCountsBioAvatarAndCourses() {
        ActivityTeacher activity = open(ActivityTeacher.class, "SLUG", "sara-karimi");
        TestHost.waitFor(() -> !text(activity, R.id.txt_user_name).isEmpty());
        assertEquals("سارا کریمی", text(activity, R.id.txt_user_name));
        assertEquals("کارشناسی ارشد نرم افزار", text(activity, R.id.txt_grade));
        assertEquals("3", text(activity, R.id.course_count));
        assertEquals("2", text(activity, R.id.student_count));
        // The expected text is the duration resource with its %s placeholder replaced by 36.
        assertEquals(app.getString(R.string.duration).replace("%s", "36"), text(activity, R.id.duration));
        assertEquals("برنامه نویس ارشد و مدرس دوره های پایتون و وب.", text(activity, R.id.dec).trim());
        assertEquals(List.of("آموزش پایتون از صفر", "طراحی وب با جاوااسکریپت", "جنگو پیشرفته"),
                titles(list(activity, R.id.recycler_view_list), R.id.txtTitle));
        ImageView avatar = activity.findViewById(R.id.img_rectangle);
        // Passes once the avatar's drawable is no longer the one created from R.drawable.avatar,
        // that is, another image has replaced it.
        TestHost.waitFor(() -> Shadows.shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.drawable.avatar);
        // An unknown slug must produce the not-found toast instead of a filled page.
        open(ActivityTeacher.class, "SLUG", "nobody");
        TestHost.waitFor(() -> "استاد پیدا نشد".equals(ShadowToast.getTextOfLatestToast()));
    }
}

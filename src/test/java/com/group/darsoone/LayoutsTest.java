/*
 * Inflates each listed generated view binding and a set of layouts without bindings, failing when
 * a view a caller looks up is missing or has the wrong type. Bindings are inflated reflectively
 * through their static inflate method and every public field is checked for null. Plain layouts
 * are inflated directly and checked id by id. No app screen runs: a bare AppCompatActivity only
 * supplies the inflater.
 */
package com.group.darsoone;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.group.darsoone.databinding.*;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(StubRunner.class)
public class LayoutsTest {

    /** Each layout holds every view its binding, adapter or dialog looks up, under the right id and type. */
    @Test
    public void everyLayoutSatisfiesItsCallers() throws Exception {
        // An AppCompatActivity gives the inflater an AppCompat-themed context, which AppCompat and
        // Material widgets need in order to inflate.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        for (Class<?> binding : Arrays.asList(ActivityAllCoursesBinding.class, ActivityBasketBinding.class,
                ActivityCategoryCourseBinding.class, ActivityCategoryRowBinding.class, ActivityDiscountBinding.class,
                ActivityEditProfileBinding.class, ActivityFavoriteBinding.class, ActivityLauncherBinding.class,
                ActivityLoginBinding.class, ActivityLoginPwdBinding.class, ActivityNoInternetBinding.class,
                ActivityProductBinding.class, ActivitySearchBinding.class,
                ActivityTeacherBinding.class, ActivityVerifyBinding.class, ActivityVideoPlayerBinding.class,
                ActivityWalletBinding.class, CreateCommentSectionBinding.class, CustomDialogTitleBinding.class,
                DialogAgreementBinding.class, DialogHelpDownloadBinding.class,
                ExpanableCourseItemBinding.class, ExpandableCoursesListBinding.class, FeedCourseItemBinding.class,
                FeedHeaderRowBinding.class, FeedLargeBannerItemBinding.class, FeedSmallBannerItemBinding.class,
                ForceUpdateBinding.class, FragmentCategoryBinding.class, FragmentHomeBinding.class,
                FragmentMycourseBinding.class, FragmentProductCommentsBinding.class, FragmentProductPartBinding.class,
                FragmentProfileBinding.class, HomeCourseItemBinding.class, ItemCategoryFeedBinding.class,
                ListBasketItemBinding.class, ListCategoryBinding.class, ListCategoryRowBinding.class,
                ListCommentsItemBinding.class, ListDiscountItemBinding.class,
                ProductAboutBinding.class, RequirePermissionDialogBinding.class, SpinerItemBinding.class,
                TransactionItemBinding.class)) {
            // A generated binding's inflate throws when a required view is missing, and a view of
            // the wrong type fails the cast inside it; through reflection either arrives as
            // InvocationTargetException and fails the test.
            ViewBinding inflated = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // Also the optional views of ActivityProductBinding.
            for (Field field : binding.getFields()) {
                // getFields returns only public fields, which on a binding are its views; the
                // message names binding and field, e.g. FragmentHomeBinding.feedsContainer.
                assertNotNull(binding.getSimpleName() + "." + field.getName(), field.get(inflated));
            }
        }
        // Layouts without a binding: the ids their adapters and dialogs look up.
        int[][] plain = {
                {R.layout.list_favorite_item, R.id.txt_title, R.id.txt_price, R.id.txt_master, R.id.txt_def_price,
                        R.id.txt_delete, R.id.img_rectangle, R.id.item_card},
                {R.layout.list_mycourse_item, R.id.txt_title, R.id.txt_update_date, R.id.img_rectangle,
                        R.id.go_prodouct, R.id.item_card},
                {R.layout.list_search_item, R.id.txt_title, R.id.txt_price, R.id.txt_def_price, R.id.txt_discount,
                        R.id.txt_master, R.id.img_rectangle, R.id.item_card},
                {R.layout.list_single_card, R.id.txt_item_v1, R.id.txt_item_icon, R.id.txt_price, R.id.txt_discount,
                        R.id.img_cube, R.id.img_icon, R.id.img_banner, R.id.img_rectangle, R.id.lay_cube,
                        R.id.lay_rectangle, R.id.lay_icon, R.id.lay_banner, R.id.item_card},
                {R.layout.logout_alert, R.id.btnConfirm, R.id.btnCancel},
                {R.layout.loading_dialog}};
        // Each row holds a layout id first and the ids to find in it after; loading_dialog lists
        // no ids, so it only has to inflate.
        for (int[] layout : plain) {
            // With a null root the layout inflates on its own; only its view tree is checked.
            View root = inflater.inflate(layout[0], null);
            for (int i = 1; i < layout.length; i++) {
                // getResourceName turns the id into its package:type/name form, so a failure names
                // the missing view.
                assertNotNull(activity.getResources().getResourceName(layout[i]), root.findViewById(layout[i]));
            }
        }
    }
}

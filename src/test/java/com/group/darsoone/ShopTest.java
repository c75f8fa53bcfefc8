/*
 * Tests the basket, favourites, discount and wallet screens against the stub server, each working
 * from data the test sets up through ServerConnection calls. The basket helper signs in a fresh
 * user, fills the cart on the server and waits until the basket's adapter lists one row per
 * course. Row views exist only after the list is measured and laid out, so every row lookup goes
 * through list or laidOut. Totals are compared in the form Utils.splitDigits gives them, and the
 * discount and wallet tests first read the stored user's seeded data and then a new user's empty
 * state.
 */
package com.group.darsoone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.group.darsoone.storage.DataStore;
import com.group.darsoone.utils.Utils;
import com.group.darsoone.view.ActivityBasket;
import com.group.darsoone.view.product.ProductActivity;
import com.group.darsoone.view.profile.DiscountActivity;
import com.group.darsoone.view.profile.FavoriteActivity;
import com.group.darsoone.view.profile.WalletActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 18-21: basket, favourites, discounts and wallet, each for a new user unless it needs seeded data. */
public class ShopTest extends ScreenTest {

    /**
     * With no courses passed, the helper waits for an adapter that holds zero rows.
     */
    private ActivityBasket basket(String... courses) {
        signInNewUser();
        for (String course : courses) call(c -> server().AddToCart(course, c));
        ActivityBasket activity = open(ActivityBasket.class, null, null);
        TestHost.waitFor(() -> rows(activity) == courses.length);
        return activity;
    }

    /**
     * Returns -1 while the adapter is not yet attached, so a waiting test never mistakes a list
     * that has not loaded for an empty basket.
     */
    private static int rows(ActivityBasket activity) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(R.id.recycler_view_list)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** Clicks a view of one basket row and waits for the total to change to the given amount. */
    private static void tap(ActivityBasket activity, int row, int id, int total) {
        // The list is laid out again before each click, so a row that was rebound after the last
        // change is looked up by its current position.
        list(activity, R.id.recycler_view_list).getChildAt(row).findViewById(id).performClick();
        // The wait ends only when the shown total equals the amount formatted as the screen
        // formats it, so the caller's total must include every change so far.
        TestHost.waitFor(() -> text(activity, R.id.txtPrice).equals(Utils.splitDigits(String.valueOf(total), true)));
    }

    @Test
    public void theBasketChangesItemsShowsTheTotalAndChecksOut() {
        // The two courses total 550000; judging by the steps that follow, row 0 costs 250000 and
        // row 1 costs 300000.
        ActivityBasket activity = basket("crs-web-js", "crs-django");
        assertEquals(Utils.splitDigits("550000", true), text(activity, R.id.txtPrice));
        // A second copy of row 0 raises the total to 500000 + 300000 = 800000.
        tap(activity, 0, R.id.btn_plus, 800000);
        assertEquals("2", text(list(activity, R.id.recycler_view_list).getChildAt(0), R.id.edt_quantity));
        // Going back to one copy gives 550000, and removing row 1 leaves 250000 and a single row.
        tap(activity, 0, R.id.btn_min, 550000);
        tap(activity, 1, R.id.btn_remove, 250000);
        assertEquals(1, rows(activity));
        // Checkout starts a VIEW intent whose host has to be shop.example.
        activity.findViewById(R.id.btnCheckout).performClick();
        Intent pay = started(null, null, null);
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertEquals("shop.example", pay.getData().getHost());
    }

    @Test
    public void aDiscountCodeLowersTheTotalUntilItIsRemoved() {
        ActivityBasket activity = basket("crs-web-js");
        ((TextView) activity.findViewById(R.id.edt_discount)).setText("OFF20");
        activity.findViewById(R.id.btn_check_discount).performClick();
        TestHost.waitFor(() -> text(activity, R.id.txtPrice).equals(Utils.splitDigits("200000", true)));
        // The caption is the confirm_discount_code string with the code put in for %s, and the
        // code field is hidden once a code is applied.
        assertEquals(app.getString(R.string.confirm_discount_code).replace("%s", "OFF20"), text(activity, R.id.txtCaptionDiscountBox));
        assertEquals(View.GONE, activity.findViewById(R.id.edt_discount).getVisibility());
        // Removing the code restores 250000, the have_discount caption and a hidden remove button.
        activity.findViewById(R.id.btn_remove_discount).performClick();
        TestHost.waitFor(() -> text(activity, R.id.txtPrice).equals(Utils.splitDigits("250000", true)));
        assertEquals(app.getString(R.string.have_discount), text(activity, R.id.txtCaptionDiscountBox));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_remove_discount).getVisibility());

        // The code is applied again, and the remove button has to be visible before the server is
        // changed behind the screen.
        activity.findViewById(R.id.btn_check_discount).performClick();
        TestHost.waitFor(() -> activity.findViewById(R.id.btn_remove_discount).getVisibility() == View.VISIBLE);
        // The code is taken off the cart elsewhere, so this screen's removal is refused.
        call(c -> server().PostRequest("discount/remove", new JSONObject(java.util.Map.of("discount_code", "OFF20")), c));
        activity.findViewById(R.id.btn_remove_discount).performClick();
        // The refused removal shows the server's error toast and must not leave the loading dialog
        // open.
        TestHost.waitFor(() -> "این کد تخفیف روی سبد خرید نیست".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aSignedOutBasketDropsItsLoadingDialog() {
        // Opening the basket signed out shows the sign-in-first toast and dismisses the loading
        // dialog.
        DataStore.clearAll();
        open(ActivityBasket.class, null, null);
        TestHost.waitFor(() -> "ابتدا وارد حساب کاربری شوید".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void favouritesListWishesOpenOneAndRemoveOneOnTheServer() {
        // Two wishes are added on the server, and the list is expected to show crs-django first.
        signInNewUser();
        call(c -> server().ToggleWish("crs-django", c));
        call(c -> server().ToggleWish("crs-photoshop", c));
        FavoriteActivity activity = open(FavoriteActivity.class, null, null);
        TestHost.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recycler_view_list)).getAdapter() != null);
        RecyclerView rv = list(activity, R.id.recycler_view_list);
        assertEquals("جنگو پیشرفته", text(rv.getChildAt(0), R.id.txt_title));
        // Tapping the second row opens ProductActivity with that course's token in "course_token".
        rv.getChildAt(1).performClick();
        started(ProductActivity.class, "course_token", "crs-photoshop");
        // Deleting a row has to change both the list and the server's wish list, which the check
        // below reads as page 1.
        rv.getChildAt(0).findViewById(R.id.txt_delete).performClick();
        TestHost.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        JSONObject wishes = call(c -> server().GetWishList(1, c)).optJSONObject("wishes");
        assertEquals(1, wishes.optInt("total"));
        assertEquals("crs-photoshop", wishes.optJSONArray("data").optJSONObject(0).optJSONObject("course").optString("course_token"));
    }

    @Test
    public void discountsListTheValidCodesOrShowTheEmptyState() {
        // The stored user is expected to have two valid codes, with OFF20 shown first through the
        // discount_placeholder string.
        DiscountActivity activity = open(DiscountActivity.class, null, null);
        TestHost.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recycler_view_list)).getAdapter() != null);
        RecyclerView rv = list(activity, R.id.recycler_view_list);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.discount_placeholder).replace("%s", "OFF20"), text(rv.getChildAt(0), R.id.txt_discount));
        assertEquals(View.GONE, activity.findViewById(R.id.containerEmptyList).getVisibility());
        // A newly signed-in user has no codes, so the empty-state container becomes visible.
        signInNewUser();
        DiscountActivity empty = open(DiscountActivity.class, null, null);
        TestHost.waitFor(() -> empty.findViewById(R.id.containerEmptyList).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theWalletListsTransactionsOrShowsTheEmptyState() {
        // The wait reads only the adapter's count; the list is laid out afterwards so that row 0
        // exists as a child.
        WalletActivity activity = open(WalletActivity.class, null, null);
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        TestHost.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(app.getString(R.string.transaction_tracking_code_placeholder).replace("%s", "TRK-784512"),
                text(laidOut(rv).getChildAt(0), R.id.txtTrackingCode));
        // A new user has no transactions, so the wallet shows its empty state.
        signInNewUser();
        WalletActivity empty = open(WalletActivity.class, null, null);
        TestHost.waitFor(() -> empty.findViewById(R.id.containerEmptyList).getVisibility() == View.VISIBLE);
    }
}

/*
 * Shows the user's cart and keeps it in step with the server. On every resume, setuplist fetches
 * the cart, rebuilds the adapter, sets the discounted total and switches the discount box between
 * its applied and empty states. Item taps open the product page. Remove, plus and minus call the
 * server and then run setuplist again, as do successful discount checks and removals, so the
 * screen is always redrawn from a fresh fetch. Checkout asks the server for a payment link and
 * opens it in an external viewer. The loading dialog is shown before requests and dismissed when a
 * fetch or a failure callback completes.
 */
package com.group.darsoone.view;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.group.darsoone.Loader;
import com.group.darsoone.R;
import com.group.darsoone.adapters.BasketListDataAdapter;
import com.group.darsoone.api.ApiController;
import com.group.darsoone.databinding.ActivityBasketBinding;
import com.group.darsoone.dialog.LoadingDialog;
import com.group.darsoone.interfaces.OnItemClickListener;
import com.group.darsoone.interfaces.OnItemMinClickListener;
import com.group.darsoone.interfaces.OnItemPlusClickListener;
import com.group.darsoone.interfaces.OnItemRemoveClickListener;
import com.group.darsoone.models.ApiResponse;
import com.group.darsoone.net.ServerConnection;
import com.group.darsoone.net.model.CartModel;
import com.group.darsoone.net.model.SingleCart;
import com.group.darsoone.net.model.SingleDiscountModel;
import com.group.darsoone.storage.DataStore;
import com.group.darsoone.utils.Utils;
import com.group.darsoone.view.product.ProductActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityBasket extends AppCompatActivity {

    /**
     * Replaced on every setuplist success. The plus and minus callbacks read this field when their
     * response arrives, so they act on whichever adapter is current at that moment.
     */
    BasketListDataAdapter itemListDataAdapter;
    ActivityBasketBinding binding;
    /**
     * Mirrors the discount code last reported by the cart fetch, or is empty when there is none.
     * The remove button sends this value back to the server.
     */
    String discountCode = "";
    /**
     * Created in onCreate. The null checks guard callbacks that may arrive while it is absent.
     */
    LoadingDialog loadingDialog;


    /**
     * Switches the box to its applied state: hides the entry field and check button, and shows the
     * remove button.
     */
    private void setupDiscount(String codeText) {
        binding.btnCheckDiscount.setVisibility(View.GONE);
        binding.edtDiscount.setVisibility(View.GONE);
        binding.btnRemoveDiscount.setVisibility(View.VISIBLE);
        String message;
        if (codeText == null || codeText.isEmpty()) {
            // Every literal "%s" in the resource string is replaced with the code, or with "?"
            // when the server sent no code text.
            message = getString(R.string.confirm_discount_code).replace("%s", "?");
        } else {
            message = getString(R.string.confirm_discount_code).replace("%s", codeText);
        }
        binding.txtCaptionDiscountBox.setText(message);
        binding.txtCaptionDiscountBox.setTextColor(Color.parseColor("#6B1FB6"));
    }

    /**
     * Reverse of setupDiscount. Restores the entry field and the default caption.
     */
    private void clearDiscount() {
        binding.btnCheckDiscount.setVisibility(View.VISIBLE);
        binding.edtDiscount.setVisibility(View.VISIBLE);
        binding.btnRemoveDiscount.setVisibility(View.GONE);
        String message = getString(R.string.have_discount);
        binding.txtCaptionDiscountBox.setText(message);
        binding.txtCaptionDiscountBox.setTextColor(Color.parseColor("#393939"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBasketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadingDialog = new LoadingDialog(this);
        binding.back.setOnClickListener(v -> finish());
        // The text label delegates to the back arrow, so both close the screen the same way.
        binding.txtBackward.setOnClickListener(v -> binding.back.performClick());
        binding.btnCheckDiscount.setOnClickListener(v -> {
            String code = binding.edtDiscount.getText().toString();
            // An empty code sends no request and shows no dialog.
            if (!code.isEmpty()) {
                if (loadingDialog != null) loadingDialog.show();
                new ServerConnection(this).CheckDiscountCode(code, new ServerConnection.ServerConnectionJson() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        if (loadingDialog != null) loadingDialog.dismiss();
                        SingleDiscountModel.Root root = Loader.gson.fromJson(result.toString(), SingleDiscountModel.Root.class);
                        // On a true status the whole cart is reloaded, and the applied state then
                        // comes from the fetched discount through setupDiscount. Any other result
                        // resets the box to its empty state.
                        if (root != null && root.status) {
                            setuplist();
                        } else {
                            clearDiscount();
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        if (loadingDialog != null) loadingDialog.dismiss();

                    }
                });

            }
        });

        binding.btnRemoveDiscount.setOnClickListener(v -> {
            try {
                JSONObject body = new JSONObject();
                // Sends the code recorded by the last setuplist. JSONException from put is caught
                // below, and the request is then not sent.
                body.put("discount_code", discountCode);
                if (loadingDialog != null) loadingDialog.show();
                ApiController.requestServer(this, "https://api-host.example/api/discount/remove", body, DataStore.GetAuthorization(), new ApiController.ServerCallback() {
                    @Override
                    public void onResponse(ApiResponse response) {
                        if (response != null && response.status) {
                            // Reloading the cart both redraws the discount box and dismisses the
                            // loading dialog once the fetch returns.
                            setuplist();
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        if (loadingDialog != null) loadingDialog.dismiss();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        binding.btnCheckout.setOnClickListener(v -> {
            // The request body is empty. The server returns a payment link, which is opened only
            // if it is present and non-empty.
            JSONObject body = new JSONObject();
            ApiController.requestServer(this, "https://api-host.example/api/checkout/request", body, DataStore.GetAuthorization(), new ApiController.ServerCallback() {
                @Override
                public void onResponse(ApiResponse response) {
                    if (response != null && response.status) {
                        String url = response.data.pay_url;
                        if (url != null && !url.isEmpty()) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                    }
                }

                @Override
                public void onFailed(String message) {

                }
            });

            // Logged right away on click, before the checkout response arrives and whatever its
            // outcome.
            Utils.firebaseEventLog(this, "ACTIVITY_CART_BTN_CHECKOUT");
        });
    }


    /**
     * Central refresh: every action on this screen ends here, so the list, total and discount box
     * always reflect the server's latest cart.
     */
    private void setuplist() {
        // load the cart items
        ServerConnection connection = new ServerConnection(ActivityBasket.this);

        connection.GetCartsList(new ServerConnection.ServerConnectionJson() {

            @Override
            public void onSuccess(JSONObject result) {

                // Dismissed on any successful response, even one whose status is false.
                if (loadingDialog != null) loadingDialog.dismiss();
                CartModel.Root root = Loader.gson.fromJson(result.toString(), CartModel.Root.class);

                //set up the adapter
                if (root != null && root.status) {
                    // The presence of a discount object decides the box state, and discountCode is
                    // kept in step with it.
                    if (root.data.discount != null) {
                        discountCode = root.data.discount.code;
                        setupDiscount(root.data.discount.code);
                    } else {
                        clearDiscount();
                        discountCode = "";
                    }
                    int price = root.data.total_price;
                    int discount = root.data.total_discount;
                    // The shown total is the price minus the discount: 250000 and 50000 display as
                    // "200,000" with the currency word. The colour changes only when the discount
                    // is positive.
                    binding.txtPrice.setText(Utils.splitDigits(String.valueOf(price - discount), true));
                    if (discount > 0) {
                        binding.txtPrice.setTextColor(Color.parseColor("#f72585"));
                    } else {
                        binding.txtPrice.setTextColor(Color.parseColor("#6B1FB6"));
                    }
                    // A new adapter is built on each fetch, carrying four listeners: open, remove,
                    // plus and minus.
                    itemListDataAdapter = new BasketListDataAdapter(getApplicationContext(), root.data.carts, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o) {
                            CartModel.Cart model = (CartModel.Cart) o;
                            Intent intent = new Intent(ActivityBasket.this.getApplicationContext(), ProductActivity.class);
                            // ProductActivity receives the course by its course_token extra.
                            intent.putExtra("course_token", model.course.course_token);
                            startActivity(intent);
                        }
                    }, new OnItemRemoveClickListener() {
                        @Override
                        public void onItemClick(Object o, int pos) {
                            CartModel.Cart model = (CartModel.Cart) o;
                            // On success, a toast appears and the list is refetched. On failure,
                            // only the error toast appears and the list is left as it was.
                            new ServerConnection(ActivityBasket.this)
                                    .RemoveFromCart(model.cart_token, new ServerConnection.ServerConnectionJson() {
                                        @Override
                                        public void onSuccess(JSONObject result) {
                                            Toast.makeText(ActivityBasket.this.getApplicationContext(), "حذف شد", Toast.LENGTH_SHORT).show();
                                            setuplist();
                                        }

                                        @Override
                                        public void onFailed(String message) {
                                            Toast.makeText(ActivityBasket.this.getApplicationContext(), "خطا در حذف", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }
                    }, new OnItemPlusClickListener() {
                        @Override
                        public void onItemClick(Object o, int pos) {
                            CartModel.Cart model = (CartModel.Cart) o;
                            new ServerConnection(ActivityBasket.this)
                                    .PlusCart(model.cart_token, new ServerConnection.ServerConnectionJson() {
                                        @Override
                                        public void onSuccess(JSONObject result) {
                                            // Plus shows the loading dialog only once its response
                                            // arrives. It updates the row's quantity at pos right
                                            // away, then refetches, and the refetch replaces the
                                            // adapter.
                                            if (loadingDialog != null) loadingDialog.show();
                                            SingleCart.Root root = Loader.gson.fromJson(result.toString(), SingleCart.Root.class);
                                            itemListDataAdapter.UpdateQuantity(pos, root.data.cart.quantity);
                                            setuplist();
                                        }

                                        @Override
                                        public void onFailed(String message) {
                                            if (loadingDialog != null) loadingDialog.dismiss();
                                        }
                                    });
                        }
                    }, new OnItemMinClickListener() {
                        @Override
                        public void onItemClick(Object o, int pos) {
                            // Unlike plus, minus shows the loading dialog before sending its
                            // request.
                            if (loadingDialog != null) loadingDialog.show();
                            CartModel.Cart model = (CartModel.Cart) o;
                            new ServerConnection(ActivityBasket.this).MinCart(model.cart_token, new ServerConnection.ServerConnectionJson() {
                                @Override
                                public void onSuccess(JSONObject result) {
                                    SingleCart.Root root = Loader.gson.fromJson(result.toString(), SingleCart.Root.class);
                                    itemListDataAdapter.UpdateQuantity(pos, root.data.cart.quantity);
                                    setuplist();
                                }

                                @Override
                                public void onFailed(String message) {
                                    if (loadingDialog != null) loadingDialog.dismiss();
                                }
                            });
                        }
                    });

                    // The layout manager and adapter are reattached each time because the adapter
                    // is replaced on every fetch.
                    binding.recyclerViewList.setHasFixedSize(true);
                    binding.recyclerViewList.setAdapter(itemListDataAdapter);
                    binding.recyclerViewList.setNestedScrollingEnabled(true);
                    LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                    binding.recyclerViewList.setLayoutManager(llm);
                }
            }

            @Override
            public void onFailed(String message) {
                if (loadingDialog != null) loadingDialog.dismiss();
            }
        });

    }

    @Override
    protected void onResume() {
        // Runs on first display and whenever the user returns, for example from a product page or
        // the payment link, so the cart is always refetched.
        super.onResume();
        if (loadingDialog != null) loadingDialog.show();
        setuplist();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the dialog while the screen is not visible. The next onResume shows it again.
        if (loadingDialog != null) loadingDialog.dismiss();
    }
}

/*
 * Sends every call to the app's API as an HTTP POST through Volley and hands the JSON reply to a
 * ServerConnectionJson callback. Each endpoint method builds a path from one of the static path
 * fields, sometimes with a query string, plus an optional JSON body, and passes both to
 * PostRequest. PostRequest prefixes BaseUrl, adds JSON and bearer-token headers, and queues the
 * request on one RequestQueue shared by all instances. When a reply arrives, a true "status" goes
 * to onSuccess; anything else goes to onFailed and raises an error toast on the instance's
 * Activity. Loader.context must be set before the first request, since both the queue and the
 * toast font use it, and every call returns before its reply arrives.
 */
package com.group.darsoone.net;

import android.app.Activity;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.group.darsoone.Loader;
import com.group.darsoone.R;
import com.group.darsoone.storage.DataStore;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import www.sanju.motiontoast.MotionToast;
import www.sanju.motiontoast.MotionToastStyle;

public class ServerConnection {


    /**
     * Sent as the version query value by GetCourseDetail.
     */
    public static final int apiVersion = 2;
    /**
     * The Activity that shows the error toasts of the requests made through this instance.
     */
    Activity parent;
    /**
     * Shared by every request, so its dispatcher threads are started once.
     */
    private static RequestQueue requestQueue;

    /**
     * Instances differ only in the Activity used for toasts; all of them share the static queue
     * and URL fields.
     */
    public ServerConnection(Activity parent) {
        this.parent = parent;
    }


    /**
     * Every request URL starts with this prefix. PostRequest reads it on each call and appends the
     * path directly, so it must end with a slash; being public and non-final, changing it
     * redirects all later requests.
     */
    public static String BaseUrl = "https://courses.example/api/";
    public static String LoginUrl = "login";
    public static String LoginOtpUrl = "login/otp";
    public static String OtpVerifyUrl = "verify/code";
    public static String PasswordVerifyUrl = "verify/password";
    public static String ProfileUrl = "profile";
    public static String DeleteProfileUrl = "profile/clear";
    public static String RegisterUrl = "register";
    public static String UpdateProfileUrl = "profile/update";
    public static String GradeListUrl = "grade";
    public static String CategoriesUrl = "categories";
    /**
     * Used as a prefix: GetCategory appends the slug directly, so slug "algebra" gives the path
     * category/algebra.
     */
    public static String CategoryUrl = "category/";
    /**
     * Also a prefix: GetCategoryCourse builds category/<slug>/courses?page=<n>, for example
     * category/algebra/courses?page=3.
     */
    public static String CategoryCourseUrl = "category/";
    public static String GetCourseUrl = "course";
    public static String ToggleWishUrl = "course/wish/toggle";
    public static String GetCourseDetailUrl = "course/detail";
    public static String CartsCountUrl = "carts/count";
    public static String CartsListUrl = "carts";
    public static String IsCartExistUrl = "carts/exist/course";
    public static String AddCartUrl = "carts/add";
    public static String RemoveCartUrl = "carts/remove";
    public static String PlusCartUrl = "carts/plus";
    public static String MinCartUrl = "carts/min";
    public static String CheckDiscountCodeUrl = "discount/check";
    public static String DiscountlistUrl = "discounts";
    public static String WishListUrl = "wishes";
    public static String SearchGlobalUrl = "search";
    public static String GetUserCourseUrl = "client/courses";
    public static String AddCommentUrl = "course/add/comment";
    public static String ListCommentUrl = "course/comments/list";


    /**
     * Queues one asynchronous POST to BaseUrl + request and returns before any reply; request may
     * already carry a query string, and a null Param means no body.
     */
    public void PostRequest(final String request, final JSONObject Param, final ServerConnectionJson callback) {
        Log.e("url", "" + request);
        // Only the body's keys are logged, never its values (phones, codes, passwords)
        if (Param != null && !Param.has("password"))
            Log.e("SendData", "" + Param.names());

        // Replaces the calling thread's StrictMode policy with one that allows every operation;
        // the new policy stays in place after this call returns.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // The URL is plain concatenation, so request must not start with a slash and any query
        // values in it must already be URL-safe.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, BaseUrl + request,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String result) {
                        // Only the reply length is logged, which keeps the body out of the log.
                        Log.e("Received", result.length() + " chars");

                        JSONObject json;
                        try {
                            json = new JSONObject(result);
                            // getBoolean throws when "status" is missing, so such a response
                            // goes to onFailed from the catch below.
                            boolean status = json.getBoolean("status");

                            if (status) {
                                // A JSONException thrown from inside onSuccess is also caught
                                // below, so the caller would then get onFailed after onSuccess.
                                callback.onSuccess(json);
                            } else {
                                // onFailed runs before the toast. If the body has no "error" key,
                                // getString throws here and the catch below calls onFailed.
                                callback.onFailed(json.getString("error"));
                                // Reading "error" a second time cannot throw here, because the
                                // getString call above already succeeded.
                                MotionToast.Companion.createToast(parent, "", json.getString("error"), MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM,
                                        MotionToast.LONG_DURATION, ResourcesCompat.getFont(Loader.context, R.font.sans_mobile));
                            }

                        } catch (JSONException e) {

                            // Unparseable body or missing key: onFailed gets the parse error.
                            callback.onFailed(e.toString());
                            // The user sees the JSON library's own parse message here, not a
                            // message from the server.
                            MotionToast.Companion.createToast(parent, "", e.getMessage(), MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM,
                                    MotionToast.LONG_DURATION, ResourcesCompat.getFont(Loader.context, R.font.sans_mobile));
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    // Volley routes failures such as no connection, timeouts and non-2xx statuses
                    // here. Nothing is parsed, so onFailed gets error.toString() and the body of
                    // an error response is not read.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("Error Response", error.toString());
                        callback.onFailed(error.toString());
                        // If the styled toast throws, a plain short Toast on Loader.context is
                        // tried instead, and any failure of that is swallowed so no toast problem
                        // escapes the listener.
                        try {
                            MotionToast.Companion.createToast(parent, "", error.getMessage(), MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM,
                                    MotionToast.LONG_DURATION, ResourcesCompat.getFont(Loader.context, R.font.sans_mobile));
                        } catch (Exception ex) {
                            try {
                                Toast.makeText(Loader.context, error.getMessage(), Toast.LENGTH_SHORT).show();
                            } catch (Exception exx) {
                            }
                        }
                    }

                }) {
            // Serializes Param with JSONObject.toString and the platform default charset; a null
            // Param yields no body bytes.
            @Override
            public byte[] getBody() throws AuthFailureError {
                if (Param != null)
                    return Param.toString().getBytes();
                else
                    return null;
            }

            // Volley calls this when it sends the request, so the Authorization header carries the
            // token DataStore holds at that moment, not the one it held when the request was
            // queued.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Accept", "application/json");
                // Without a stored token, the request goes out with no Authorization header.
                if (DataStore.GetAuthorization() != null)
                    params.put("Authorization", "Bearer " + DataStore.GetAuthorization());
                return params;
            }
        };
        // All calls share one RequestQueue on Loader.context, built on the first call.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(Loader.context);
        requestQueue.add(stringRequest);
    }

    /**
     * The body is {"phone": mobile}, and a null mobile makes put drop the key, leaving {}. If
     * building a body throws, only the stack trace is printed: no request is sent and the callback
     * is never called. The same holds for every method below that builds a body.
     */
    public void Login(String mobile, final ServerConnectionJson callback) {
        try {
            PostRequest(LoginUrl, new JSONObject().put("phone", mobile), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void LoginOtp(String mobile, final ServerConnectionJson callback) {
        try {
            PostRequest(LoginOtpUrl, new JSONObject().put("phone", mobile), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends phone and otp in one body; a null in either drops that key rather than sending JSON
     * null.
     */
    public void VerifyCode(String mobile, String otp, final ServerConnectionJson callback) {
        try {
            PostRequest(OtpVerifyUrl, new JSONObject().put("phone", mobile).put("otp", otp), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The body carries a "password" key, so PostRequest logs none of its key names.
     * RegisterProfile and UpdateProfile behave the same way while password is non-null.
     */
    public void VerifyPassword(String mobile, String password, final ServerConnectionJson callback) {
        try {
            PostRequest(PasswordVerifyUrl, new JSONObject().put("phone", mobile).put("password", password), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends no body and no parameters, so the only user-specific part of the request is the
     * Authorization header added in getHeaders.
     */
    public void GetProfile(final ServerConnectionJson callback) {
        PostRequest(ProfileUrl, null, callback);
    }

    public void DeleteProfile(final ServerConnectionJson callback) {
        PostRequest(DeleteProfileUrl, null, callback);
    }

    public void GetGradeList(final ServerConnectionJson callback) {
        PostRequest(GradeListUrl, null, callback);
    }

    /**
     * grade is put as a JSON number and the rest as strings; any null string argument removes its
     * key, so the body may hold fewer than six keys.
     */
    public void RegisterProfile(String firstName, String lastName, String email, String password, int grade, String skill, final ServerConnectionJson callback) {
        try {
            PostRequest(RegisterUrl, new JSONObject()
                    .put("first_name", firstName)
                    .put("last_name", lastName)
                    .put("email_address", email)
                    .put("password", password)
                    .put("grade", grade)
                    .put("skill", skill)
                    , callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same six keys as RegisterProfile to the update path; a null password removes that
     * key, which also lets PostRequest log the key names.
     */
    public void UpdateProfile(String firstName, String lastName, String email, String password, int grade, String skill, final ServerConnectionJson callback) {
        try {
            PostRequest(UpdateProfileUrl, new JSONObject()
                    .put("first_name", firstName)
                    .put("last_name", lastName)
                    .put("email_address", email)
                    .put("password", password)
                    .put("grade", grade)
                    .put("skill", skill)
                    , callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void GetCategories(final ServerConnectionJson callback) {
        PostRequest(CategoriesUrl, null, callback);
    }

    public void GetCategory(String slug, final ServerConnectionJson callback) {
        PostRequest(CategoryUrl + slug, null, callback);
    }

    /**
     * There is no body, so only the page number in the URL selects which results come back.
     */
    public void GetCategoryCourse(String slug, int page, final ServerConnectionJson callback) {
        PostRequest(CategoryCourseUrl + slug + "/courses?page=" + page, null, callback);
    }

    /**
     * Uses the same URL as the page-only overload, with the filter text added in the body as
     * "query"; a null query leaves the body as {}.
     */
    public void GetCategoryCourse(String slug, String query, int page, final ServerConnectionJson callback) {
        try {
            PostRequest(CategoryCourseUrl + slug + "/courses?page=" + page, new JSONObject()
                    .put("query", query), callback
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The page goes in the query string, not the body, giving for example wishes?page=2.
     */
    public void GetWishList(int page, final ServerConnectionJson callback) {
        PostRequest(WishListUrl + "?page=" + page, null, callback);
    }

    /**
     * The course token is appended as-is, so it must not contain characters such as & or a space;
     * the same holds for every token appended this way below.
     */
    public void ToggleWish(String courseToken, final ServerConnectionJson callback) {
        PostRequest(ToggleWishUrl + "?course_token=" + courseToken, null, callback);
    }

    public void GetCourse(String courseToken, final ServerConnectionJson callback) {
        // Sends version=2 as a literal rather than apiVersion, so changing apiVersion leaves this
        // request unchanged.
        PostRequest(GetCourseUrl + "?course_token=" + courseToken+"&version=2", null, callback);
    }

    public void GetCourseDetail(String courseToken, final ServerConnectionJson callback) {
        // With apiVersion at 2, the path is course/detail?course_token=<token>&version=2.
        PostRequest(GetCourseDetailUrl + "?course_token=" + courseToken+"&version="+apiVersion, null, callback);
    }

    public void GetCartsList(final ServerConnectionJson callback) {
        PostRequest(CartsListUrl, null, callback);
    }

    public void GetCartsCount(final ServerConnectionJson callback) {
        PostRequest(CartsCountUrl, null, callback);
    }

    public void IsCartExist(String courseToken, final ServerConnectionJson callback) {
        PostRequest(IsCartExistUrl + "?course_token=" + courseToken, null, callback);
    }

    public void AddToCart(String courseToken, final ServerConnectionJson callback) {
        PostRequest(AddCartUrl + "?course_token=" + courseToken, null, callback);
    }

    /**
     * From here on, cart line operations take a cart token, not the course token that AddToCart
     * and IsCartExist use.
     */
    public void RemoveFromCart(String cartToken, final ServerConnectionJson callback) {
        PostRequest(RemoveCartUrl + "?cart_token=" + cartToken, null, callback);
    }

    public void PlusCart(String cartToken, final ServerConnectionJson callback) {
        PostRequest(PlusCartUrl + "?cart_token=" + cartToken, null, callback);
    }

    public void MinCart(String cartToken, final ServerConnectionJson callback) {
        PostRequest(MinCartUrl + "?cart_token=" + cartToken, null, callback);
    }

    public void CheckDiscountCode(String discountCode, final ServerConnectionJson callback) {
        // The code is URL-encoded, so an '&' or space in it stays part of the code.
        PostRequest(CheckDiscountCodeUrl + "?discount_code=" + Uri.encode(discountCode), null, callback);
    }

    public void GetDiscountList(final ServerConnectionJson callback) {
        PostRequest(DiscountlistUrl, null, callback);
    }

    /**
     * Unlike GetWishList, page travels in the JSON body here. query is always put, so an empty
     * string is sent as "" while a null removes the key.
     */
    public void GlobalSearch(int page, String query, final ServerConnectionJson callback) {
        try {
            PostRequest(SearchGlobalUrl, new JSONObject().put("query", query).put("page", page), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void GetUserCourse(int page, final ServerConnectionJson callback) {
        try {
            PostRequest(GetUserCourseUrl, new JSONObject().put("page", page), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void GetUserCourse(int page, String query, final ServerConnectionJson callback) {
        try {

            JSONObject Param = new JSONObject();
            Param.put("page", page);
            // A null or empty query is left out, so GetUserCourse(1, "") sends the same body as
            // GetUserCourse(1).
            if (query != null && !query.isEmpty())
                Param.put("query", query);

            PostRequest(GetUserCourseUrl, Param, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The message text goes under the JSON key comment.
     */
    public void AddComment(String courseToken, String message, final ServerConnectionJson callback) {
        try {
            PostRequest(AddCommentUrl, new JSONObject().put("course_token", courseToken).put("comment", message), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the course token in the body, unlike the course and cart calls that put it in the
     * query string.
     */
    public void GetCommentList(String courseToken, final ServerConnectionJson callback) {
        try {
            PostRequest(ListCommentUrl, new JSONObject().put("course_token", courseToken), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * onFailed receives the server's "error" string, a Volley error's toString(), or the parse
     * error of a response that lacks JSON, "status" or "error".
     */
    public interface ServerConnectionJson {
        /**
         * Receives the whole parsed reply, including status and any data, and only when status is
         * true.
         */
        void onSuccess(JSONObject jsonObject);

        void onFailed(String error);
    }


}

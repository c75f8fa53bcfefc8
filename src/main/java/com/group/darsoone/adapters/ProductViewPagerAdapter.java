/*
 * Supplies the three tabs of the course page to a ViewPager: position 0 is comments, 1 is the
 * course parts list and 2 is the about page. getPageTitle returns an empty string for every
 * position, so this adapter gives the tabs no text. getPageTitleIgnored builds an icon-plus-text
 * title but is not called in this file.
 */
package com.group.darsoone.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.group.darsoone.R;
import com.group.darsoone.view.product.ProductAbout;
import com.group.darsoone.view.product.ProductComments;
import com.group.darsoone.view.product.ProductParts;

public class ProductViewPagerAdapter extends FragmentPagerAdapter {
    private Context context;

    public ProductViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment yet for the position, so
        // every call creates a new fragment.
        if(position == 0){
            return new ProductComments();
        }else if(position == 1){
            return new ProductParts();
        }else if(position == 2){
            return new ProductAbout();
        }
        // Positions outside 0–2 also get the about fragment; getCount keeps positions within 0–2.
        return new ProductAbout();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    public CharSequence getPageTitleIgnored(int position) {

        String title = null;
        Drawable image = null;

        if(position == 2){
            image = ContextCompat.getDrawable(context, R.drawable.box1);
            title = "درباره دوره";
        }else if(position == 1){
            image = ContextCompat.getDrawable(context, R.drawable.layer);
            title = "سرفصل\u200cهای دوره";
        }else if(position == 0){
            image = ContextCompat.getDrawable(context, R.drawable.messages2);
            title = "دیدگاه کاربران";
        }
        // Replace blank spaces with image icon
        SpannableStringBuilder sb = new SpannableStringBuilder("   " + title);
        if(image != null){
            try {
                // The bounds run from (5,5) to the intrinsic width and height, so the icon is
                // drawn 5px smaller than its intrinsic size on each axis.
                image.setBounds(5, 5, image.getIntrinsicWidth(), image.getIntrinsicHeight());
                ImageSpan imageSpan = new ImageSpan(image, ImageSpan.ALIGN_BASELINE);
                sb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
                // On failure, the plain title is returned without an icon.
                return title;
            }
        }
        return sb;
    }

    @Override
    public int getCount() {
        // This fixed count must match the positions handled in getItem.
        return 3;
    }
}

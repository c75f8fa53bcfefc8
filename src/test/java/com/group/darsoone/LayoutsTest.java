package com.group.darsoone;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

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

    /** Each activity layout holds every view its binding looks up, under the right id and type. */
    @Test
    public void everyActivityLayoutSatisfiesItsBinding() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        for (Class<?> binding : Arrays.asList(ActivityAllCoursesBinding.class, ActivityBasketBinding.class,
                ActivityCategoryCourseBinding.class, ActivityCategoryRowBinding.class, ActivityDiscountBinding.class,
                ActivityEditProfileBinding.class, ActivityFavoriteBinding.class, ActivityLauncherBinding.class,
                ActivityLoginBinding.class, ActivityLoginPwdBinding.class, ActivityNoInternetBinding.class,
                ActivityProductBinding.class, ActivitySearchBinding.class, ActivitySetPwdBinding.class,
                ActivityTeacherBinding.class, ActivityVerifyBinding.class, ActivityVideoPlayerBinding.class,
                ActivityWalletBinding.class)) {
            ViewBinding inflated = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, activity.getLayoutInflater());
            // Also the optional views of ActivityProductBinding, so every looked-up view is present.
            for (Field field : binding.getFields()) {
                assertNotNull(binding.getSimpleName() + "." + field.getName(), field.get(inflated));
            }
        }
    }
}

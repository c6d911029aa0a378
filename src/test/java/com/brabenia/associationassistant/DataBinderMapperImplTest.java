/*
 * Checks the data-binding mapper against the app's layouts. The test walks R.layout by reflection
 * and, for each layout the mapper maps, inflates it, checks the binding's class and its view and
 * include fields, and counts it.
 */
package com.brabenia.associationassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /** Every layout the mapper maps inflates through DataBindingUtil to its Impl, with each view and include set. */
    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // Only layouts whose "_0" key maps back to their own id are tested; the rest are
            // skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
            assertNotNull(layout.getName(), binding);
            // The inflated binding must be a subclass named after its superclass plus "Impl".
            assertEquals(layout.getName(), binding.getClass().getSuperclass().getSimpleName() + "Impl",
                    binding.getClass().getSimpleName());
            // Every view and included binding declared on the binding class must be set after
            // inflation.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
            mapped++;
        }
        // Pins the number of mapped layouts, so adding or removing a binding layout means changing
        // this count.
        assertEquals(84, mapped);
    }
}

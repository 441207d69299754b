/*
 * Checks under Robolectric that the module's data binding mapper turns layouts into their binding
 * classes. Two screens are inflated and their view fields, include and click variable are checked.
 * Layouts without a binding, or with a missing or mismatched root tag, are rejected. Every layout
 * the mapper knows is inflated, and its class name is compared with the layout name.
 */
package com.cynonia.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonia.assistant.databinding.ActivityToTextAudioBindingImpl;
import com.cynonia.assistant.databinding.ActivityToTextRecordingBinding;
import com.cynonia.assistant.databinding.ActivityToTextRecordingBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The module mapper as DataBindingUtil reaches it through androidx.databinding.DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * The AppCompat theme is needed because the included Toolbar cannot inflate without it.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    /**
     * Collects each clicked view in order and is shared by both bindings in the first test.
     */
    private final List<View> clicked = new ArrayList<>();

    @Test
    public void screensInflateIntoTheirImplWithViewsInPlace() {
        // The result is assigned straight to the Impl type, so a mapper that returned another
        // class would fail here with a ClassCastException.
        ActivityToTextRecordingBindingImpl rec = DataBindingUtil.inflate(inflater, R.layout.activity_to_text_recording, null, false);
        assertEquals(R.id.iv_camera, rec.ivCamera.getId());
        assertEquals(R.id.iv_button, rec.ivButton.getId());
        assertEquals(R.id.tv_rq, rec.tvRq.getId());
        assertEquals(R.id.animation_view, rec.animationView.getId());
        assertTrue(rec.include.toolbar instanceof Toolbar);
        // The include's root must sit directly inside the screen's root view.
        assertSame(rec.getRoot(), rec.include.getRoot().getParent());
        // The click variable is a View.OnClickListener, so clicked::add records the view passed to
        // onClick.
        rec.setOnClickListener(clicked::add);
        rec.ivCamera.performClick();
        // Only the camera view has been clicked so far.
        assertEquals(List.of(rec.ivCamera), clicked);

        ActivityToTextAudioBindingImpl audio = DataBindingUtil.inflate(inflater, R.layout.activity_to_text_audio, null, false);
        assertEquals(R.id.seekBar, audio.seekBar.getId());
        assertEquals(R.id.tv_content, audio.tvContent.getId());
        assertTrue(audio.include.toolbar instanceof Toolbar);
        audio.setOnClickListener(clicked::add);
        audio.ivPlay.performClick();
        audio.getRoot().findViewById(R.id.iv_right).performClick();
        // The list spans both screens, so it must also hold the earlier camera click, then the
        // play button, then iv_right.
        assertEquals(List.of(rec.ivCamera, audio.ivPlay, audio.getRoot().findViewById(R.id.iv_right)), clicked);
    }

    @Test
    public void unknownLayoutGivesNullAndBadRootTagThrows() {
        // item_word has no binding entry, so DataBindingUtil returns null instead of throwing.
        assertNull(DataBindingUtil.inflate(inflater, R.layout.item_word, null, false));

        View untagged = inflater.inflate(R.layout.activity_to_text_recording, null, false);
        // The mapper picks the binding from the root tag, so removing the tag must fail binding
        // with this exact message.
        untagged.setTag(null);
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> ActivityToTextRecordingBinding.bind(untagged)).getMessage());
        View wrong = inflater.inflate(R.layout.activity_to_text_recording, null, false);
        // A tag naming another layout is rejected with a message naming the layout being bound.
        wrong.setTag("layout/fra_word_0");
        assertTrue(assertThrows(IllegalArgumentException.class, () -> ActivityToTextRecordingBinding.bind(wrong))
                .getMessage().contains("activity_to_text_recording is invalid"));
    }

    @Test
    public void everyListedLayoutInflatesIntoItsImpl() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int count = 0;
        for (Field f : R.layout.class.getFields()) {
            // getLayoutId returns 0 for a tag the mapper does not know, so only bound layouts are
            // inflated.
            if (mapper.getLayoutId("layout/" + f.getName() + "_0") == 0) continue;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, f.getInt(null), null, false);
            StringBuilder impl = new StringBuilder();
            // Converts snake case to Pascal case: "activity_to_text_audio" becomes
            // "ActivityToTextAudio", and then "ActivityToTextAudioBindingImpl" is expected.
            for (String part : f.getName().split("_")) impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(f.getName(), impl + "BindingImpl", binding.getClass().getSimpleName());
            count++;
        }
        // Pins the number of bound layouts, so adding or removing one changes this count.
        assertEquals(18, count);
    }
}

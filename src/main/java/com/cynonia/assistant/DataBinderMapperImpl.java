/*
 * Builds data-binding objects for eighteen of this app's layouts. A layout resource id is first
 * turned into a local code from 1 to 18. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching BindingImpl is built around the view. A reverse
 * table turns such a tag back into a resource id, and a small table maps the two BR ids to their
 * names. collectDependencies adds two more mappers, one from the binding base-adapters library and
 * one from the com.viterbi.common package.
 */
package com.cynonia.assistant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonia.assistant.databinding.ActivityAudioTranslateBindingImpl;
import com.cynonia.assistant.databinding.ActivityInformantBindingImpl;
import com.cynonia.assistant.databinding.ActivityLauncherBindingImpl;
import com.cynonia.assistant.databinding.ActivityLeadingInTextBindingImpl;
import com.cynonia.assistant.databinding.ActivityMainBindingImpl;
import com.cynonia.assistant.databinding.ActivityMusicBindingImpl;
import com.cynonia.assistant.databinding.ActivitySearchBindingImpl;
import com.cynonia.assistant.databinding.ActivityToAudioTextBindingImpl;
import com.cynonia.assistant.databinding.ActivityToTextAudioBindingImpl;
import com.cynonia.assistant.databinding.ActivityToTextRecordingBindingImpl;
import com.cynonia.assistant.databinding.ActivityVipBindingImpl;
import com.cynonia.assistant.databinding.ActivityVipPayBindingImpl;
import com.cynonia.assistant.databinding.ActivityVoiceTranslateBindingImpl;
import com.cynonia.assistant.databinding.FraMainMyBindingImpl;
import com.cynonia.assistant.databinding.FraMainOneBindingImpl;
import com.cynonia.assistant.databinding.FraMainTwoBindingImpl;
import com.cynonia.assistant.databinding.FraMusicBindingImpl;
import com.cynonia.assistant.databinding.FraWordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled once when the class is initialised, so every instance of
 * the mapper shares them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local codes serve as switch labels. Each must be unique and nonzero, because 0 is what
   * the lookup returns for a layout it does not know.
   */
  private static final int LAYOUT_ACTIVITYAUDIOTRANSLATE = 1;

  private static final int LAYOUT_ACTIVITYINFORMANT = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYLEADINGINTEXT = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMUSIC = 6;

  private static final int LAYOUT_ACTIVITYSEARCH = 7;

  private static final int LAYOUT_ACTIVITYTOAUDIOTEXT = 8;

  private static final int LAYOUT_ACTIVITYTOTEXTAUDIO = 9;

  private static final int LAYOUT_ACTIVITYTOTEXTRECORDING = 10;

  private static final int LAYOUT_ACTIVITYVIP = 11;

  private static final int LAYOUT_ACTIVITYVIPPAY = 12;

  private static final int LAYOUT_ACTIVITYVOICETRANSLATE = 13;

  private static final int LAYOUT_FRAMAINMY = 14;

  private static final int LAYOUT_FRAMAINONE = 15;

  private static final int LAYOUT_FRAMAINTWO = 16;

  private static final int LAYOUT_FRAMUSIC = 17;

  private static final int LAYOUT_FRAWORD = 18;

  /**
   * Maps R.layout resource ids to the local codes above, and is sized for the 18 entries put in
   * the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Every layout handled in getDataBinder needs an entry here. Without one, its id resolves to 0
    // and the binder call returns null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_translate, LAYOUT_ACTIVITYAUDIOTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_informant, LAYOUT_ACTIVITYINFORMANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leading_in_text, LAYOUT_ACTIVITYLEADINGINTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music, LAYOUT_ACTIVITYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_audio_text, LAYOUT_ACTIVITYTOAUDIOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_text_audio, LAYOUT_ACTIVITYTOTEXTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_text_recording, LAYOUT_ACTIVITYTOTEXTRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_translate, LAYOUT_ACTIVITYVOICETRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_music, LAYOUT_FRAMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_word, LAYOUT_FRAWORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id not registered above yields 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts registered in this mapper go on; any other id skips straight to the null return
    // at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout, so the call throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with the suffix _0. For example, a view
      // from activity_main gets code 5 and must carry "layout/activity_main_0" to receive an
      // ActivityMainBindingImpl. Any other tag, even "layout/activity_main_1", throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIOTRANSLATE: {
          // equals is called on the string literal, so the tag needs no cast; a tag that is not a
          // String simply never matches.
          if ("layout/activity_audio_translate_0".equals(tag)) {
            return new ActivityAudioTranslateBindingImpl(component, view);
          }
          // The message includes the received tag, so the failure shows which value the view
          // actually carried.
          throw new IllegalArgumentException("The tag for activity_audio_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMANT: {
          if ("layout/activity_informant_0".equals(tag)) {
            return new ActivityInformantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_informant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADINGINTEXT: {
          if ("layout/activity_leading_in_text_0".equals(tag)) {
            return new ActivityLeadingInTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leading_in_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSIC: {
          if ("layout/activity_music_0".equals(tag)) {
            return new ActivityMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOAUDIOTEXT: {
          if ("layout/activity_to_audio_text_0".equals(tag)) {
            return new ActivityToAudioTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_to_audio_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOTEXTAUDIO: {
          if ("layout/activity_to_text_audio_0".equals(tag)) {
            return new ActivityToTextAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_to_text_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOTEXTRECORDING: {
          if ("layout/activity_to_text_recording_0".equals(tag)) {
            return new ActivityToTextRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_to_text_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICETRANSLATE: {
          if ("layout/activity_voice_translate_0".equals(tag)) {
            return new ActivityVoiceTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMUSIC: {
          if ("layout/fra_music_0".equals(tag)) {
            return new FraMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_music is invalid. Received: " + tag);
        }
        // This is the last case. Adding a layout takes four steps: a new constant, an entry in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_FRAWORD: {
          if ("layout/fra_word_0".equals(tag)) {
            return new FraWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_word is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids with no local code, because each of the 18 known codes either returns
    // or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unknown layout id yields 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload returns null for every layout. Its only other outcome is the exception above
    // when the first view has no tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not listed.
    if (tag == null) {
      return 0;
    }
    // This first read of sKeys is what initialises InnerLayoutIdLookup, so its map is built only
    // when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returns 0 when the tag is absent from the map. For example, "layout/fra_word_0" gives
    // R.layout.fra_word, while "layout/fra_word_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. So id 1 gives "onClickListener", id 0 gives
    // "_all", and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below, and the list keeps the order in which
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for BR id names. Its keys must match the constants in BR: _all is 0 and onClickListener
   * is 1.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the two ids stored in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  /**
   * Holder for the tag-to-layout map, the reverse of the tag check in getDataBinder. It is
   * initialised separately from the outer class, on its first use in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key must be exactly the tag string accepted in the matching getDataBinder case, or
      // getLayoutId returns 0 for that layout.
      sKeys.put("layout/activity_audio_translate_0", com.cynonia.assistant.R.layout.activity_audio_translate);
      sKeys.put("layout/activity_informant_0", com.cynonia.assistant.R.layout.activity_informant);
      sKeys.put("layout/activity_launcher_0", com.cynonia.assistant.R.layout.activity_launcher);
      sKeys.put("layout/activity_leading_in_text_0", com.cynonia.assistant.R.layout.activity_leading_in_text);
      sKeys.put("layout/activity_main_0", com.cynonia.assistant.R.layout.activity_main);
      sKeys.put("layout/activity_music_0", com.cynonia.assistant.R.layout.activity_music);
      sKeys.put("layout/activity_search_0", com.cynonia.assistant.R.layout.activity_search);
      sKeys.put("layout/activity_to_audio_text_0", com.cynonia.assistant.R.layout.activity_to_audio_text);
      sKeys.put("layout/activity_to_text_audio_0", com.cynonia.assistant.R.layout.activity_to_text_audio);
      sKeys.put("layout/activity_to_text_recording_0", com.cynonia.assistant.R.layout.activity_to_text_recording);
      sKeys.put("layout/activity_vip_0", com.cynonia.assistant.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", com.cynonia.assistant.R.layout.activity_vip_pay);
      sKeys.put("layout/activity_voice_translate_0", com.cynonia.assistant.R.layout.activity_voice_translate);
      sKeys.put("layout/fra_main_my_0", com.cynonia.assistant.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.cynonia.assistant.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_two_0", com.cynonia.assistant.R.layout.fra_main_two);
      sKeys.put("layout/fra_music_0", com.cynonia.assistant.R.layout.fra_music);
      // This is the eighteenth entry, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, the count
      // the HashMap was sized for.
      sKeys.put("layout/fra_word_0", com.cynonia.assistant.R.layout.fra_word);
    }
  }
}

/*
 * Checks under Robolectric that the package's launch intent opens this activity and that the
 * inflated screen holds each expected view with its expected type and starting text. Two helpers
 * do the work: assertView looks a view up by id, fails with the id's resource entry name as the
 * message when the view is absent or of the wrong type, and returns it cast, while assertText
 * builds on it to compare a view's text with a string resource.
 */
package com.velletro.pokenotify1app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchShowsTheMainLayout() {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.velletro.pokenotify1app");
    // Fails if the manifest's launcher entry points at another activity, before any activity is
    // built.
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // setup drives the activity through create, start and resume, so the layout is inflated before
    // any lookup.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

    assertEquals(activity.getString(R.string.ApplicationName), activity.getTitle().toString());
    assertView(activity, R.id.Layout, LinearLayout.class);
    // This label starts empty, so it is compared with an empty string rather than with a resource.
    assertEquals("", assertView(activity, R.id.NoMapsTextView, TextView.class).getText().toString());
    assertText(activity, R.id.DistanceToNotifyOnText, TextView.class, R.string.DistanceToNotifyOnText);
    assertView(activity, R.id.DistanceToNotifyOnSlider, SeekBar.class);
    assertText(activity, R.id.NotificationsEnableDisableButton, Button.class, R.string.EnableNotifications);
    assertText(activity, R.id.DonateButton, Button.class, R.string.Donate);
    assertText(activity, R.id.HelpButton, Button.class, R.string.Help);
    assertText(activity, R.id.SelectAllButton, Button.class, R.string.SelectAll);
    assertText(activity, R.id.SortOrderButton, Button.class, R.string.SortAlphabetically);
    ScrollView names = assertView(activity, R.id.PokemonNamesScrollView, ScrollView.class);
    // The names layout must be the scroll view's first child, the very same instance and not just
    // an equal one.
    assertSame(assertView(activity, R.id.PokemonNamesLayout, LinearLayout.class), names.getChildAt(0));
  }

  private static <T extends View> T assertView(MainActivity activity, int viewId, Class<T> type) {
    View view = activity.findViewById(viewId);
    assertTrue(activity.getResources().getResourceEntryName(viewId), type.isInstance(view));
    return type.cast(view);
  }

  private static void assertText(MainActivity activity, int viewId, Class<? extends TextView> type, int stringId) {
    assertEquals(activity.getString(stringId), assertView(activity, viewId, type).getText().toString());
  }
}

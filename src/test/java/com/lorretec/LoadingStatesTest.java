/*
 * Inflates the layout IDs returned by the empty and loading callbacks; the test fails if either
 * resource is missing or cannot be inflated.
 */
package com.lorretec;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The loading-state layouts. */
@RunWith(RobolectricTestRunner.class)
public class LoadingStatesTest {
    @Test
    public void bothStatesGiveLayoutsThatInflate() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertNotNull(inflater.inflate(new EmptyCallback().onCreateView(), null));
        assertNotNull(inflater.inflate(new LoadingCallback().onCreateView(), null));
    }
}

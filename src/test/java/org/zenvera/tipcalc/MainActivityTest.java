/*
 * Robolectric tests that drive MainActivity's views directly. Each test starts a fresh activity,
 * sets the tip, bill and people, clicks the button, then checks the output text, the cleared bill
 * field or the latest toast.
 */
package org.zenvera.tipcalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        // setupActivity takes the activity through creation to a resumed state, so its views and
        // action bar exist before any test runs.
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void screenOpensWithTipsZeroToNineteen() {
        Spinner spinner = activity.findViewById(R.id.spinner);
        assertNotNull(activity.getSupportActionBar());
        assertEquals(20, spinner.getCount());
        // The items are boxed Integers where position i holds i, so the list runs from 0 to 19.
        assertEquals(19, spinner.getItemAtPosition(19));
    }

    @Test
    public void chosenTipGivesTotalTipsAndEachPay() {
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(15);
        // Runs any work queued on the main looper, such as the selection change, before the click.
        shadowOf(Looper.getMainLooper()).idle();
        EditText bill = activity.findViewById(R.id.bill_edittext);
        bill.setText("40");
        ((EditText) activity.findViewById(R.id.number_people)).setText("2");
        activity.findViewById(R.id.button).performClick();
        // A 15% tip on 40 is 6, so the total is 46 and splitting it between 2 people gives 23.
        assertEquals("Total Bill: 46.00 Dollars \nTips: 6.00 Dollars \nEach Pay: 23.00",
                ((TextView) activity.findViewById(R.id.output)).getText().toString());
        assertEquals("", bill.getText().toString());
    }

    @Test
    public void emptyBillOrPeopleShowsToast() {
        activity.findViewById(R.id.button).performClick();
        // The bill is checked before the people count, so with both fields empty only the bill
        // message appears.
        assertEquals("Enter bill amount", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.bill_edittext)).setText("40");
        activity.findViewById(R.id.button).performClick();
        assertEquals("Enter number of people", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Drives the main screen's address field end to end: the signed-in user taps the location text,
 * which starts the Address picker for a result, and the picker's nearby list is laid out so a
 * place can be tapped. The two activities are built separately, so the picker's result is handed
 * back to MainActivity by hand, and the location text must then hold the tapped place's title.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's address picker: a nearby place tapped in Address goes back to the publish panel. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Before
    public void setUp() throws Exception {
        // Called only for its side effect; the returned server is not needed here.
        AppTestSupport.server();
        AppTestSupport.resetDatabases();
    }

    @Test
    public void pickedPlaceReturnsToPublishPanel() throws Exception {
        AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000021");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mTvmyloc.performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Address.class.getName(), request.intent.getComponent().getClassName());

        Address picker = Robolectric.buildActivity(Address.class, request.intent).setup().get();
        // More than one place is needed because the test taps the second one, index 1.
        AppTestSupport.await(() -> picker.nearbyPois.size() > 1);
        RecyclerView list = (RecyclerView) picker.findViewById(R.id.rv_nearby_address);
        // A RecyclerView creates no child views until it is measured and laid out, so the list
        // gets exact 1000 by 2000 bounds with room for the header and several rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(2).performClick(); // row 0 is the header: row 2 is the second place
        assertTrue(picker.isFinishing());

        Intent result = shadowOf(picker).getResultIntent();
        // Passing the original request intent lets MainActivity match the result to the activity
        // it started for a result.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), result);
        // Child 2 of the list is place index 1, because the header shifts every place down by one
        // row.
        assertEquals(picker.nearbyPois.get(1).getTitle(), main.mTvmyloc.getText().toString());
    }
}

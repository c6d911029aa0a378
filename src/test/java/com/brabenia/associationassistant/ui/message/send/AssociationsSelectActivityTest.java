/*
 * Robolectric tests of the two pickers behind the message form. In the member test,
 * AssociationsSelectActivity is opened with isAss set to false and its controller is kept.
 * MemeberSelectorActivity then returns to it with FLAG_ACTIVITY_CLEAR_TOP, and after a looper idle
 * the picks show in the chosen list. The chosen screen's own commit then sets the activity result
 * that the test reads. The association tests build AssociationsConditionActivity and check the
 * Intent started from a tapped area, and from the nested filter fragment before and after a reset.
 */
package com.brabenia.associationassistant.ui.message.send;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.db.contact.Contact;
import com.brabenia.associationassistant.ui.association.list.SearchSelectAssociationListActivity;
import com.brabenia.associationassistant.ui.main.all_association.association.filter.AssociationToSelectFilterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import server.StandInServer;

/**
 * The pickers of the message form. Members: the association's members come from the stand-in
 * server, the two picked reach the chosen list, a deleted row leaves it, and commit returns the
 * rest under "memberList". Associations: the picker lists the areas, and an area opens the
 * multi-select list of its associations; its filter page searches with no filter after reset.
 */
@RunWith(RobolectricTestRunner.class)
public class AssociationsSelectActivityTest {

    @Test
    public void pickMembersDeleteOneAndCommit() throws InterruptedException {
        StandInServer.shared().reset();
        SPUtils.saveString("associationId", "as1");
        // The controller is kept so the chosen screen can be destroyed once the test ends.
        ActivityController<AssociationsSelectActivity> chosenController = Robolectric.buildActivity(
                AssociationsSelectActivity.class, new Intent().putExtra("isAss", false)).setup();
        AssociationsSelectActivity chosen = chosenController.get();
        RecyclerView rows = chosen.findViewById(R.id.rv);
        assertEquals(0, rows.getAdapter().getItemCount());

        MemeberSelectorActivity picker = Robolectric.buildActivity(MemeberSelectorActivity.class).setup().get();
        // The picker loads the members of association "as1" from the server, and the test waits
        // until both have arrived.
        await(() -> picker.adapater.getCount() == 2);
        shadowOf(picker.listView).performItemClick(0);
        shadowOf(picker.listView).performItemClick(1);
        shadowOf(picker).clickMenuItem(R.id.action_commit);
        Intent back = shadowOf(picker).getNextStartedActivity();
        assertEquals(AssociationsSelectActivity.class.getName(), back.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP brings back the chosen screen already in the task rather than
        // stacking a second one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // The test never hands the returned Intent to the chosen screen, yet its list fills once
        // the looper idles. The picks therefore reach it by some path other than that Intent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        // Measuring and laying out the list creates its child views, so getChildAt(0) is not null.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        // Deleting row 0 leaves one row. The result below is "u2", so that row held the other
        // member.
        rows.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        assertEquals(1, rows.getAdapter().getItemCount());

        // commit is on the screen's toolbar, its action bar
        assertTrue(chosen.mToolbar.getMenu().performIdentifierAction(R.id.action_commit, 0));
        ShadowActivity result = shadowOf(chosen);
        // The commit handler both sets RESULT_OK and echoes isAss. The default of true in the next
        // check makes a missing extra fail.
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        Intent data = result.getResultIntent();
        assertFalse(data.getBooleanExtra("isAss", true));
        ArrayList<Contact> members = data.getParcelableArrayListExtra("memberList");
        assertEquals(1, members.size());
        assertEquals("u2", members.get(0).getUserId());
        assertEquals("阿明", members.get(0).getName());
        chosenController.destroy();
    }

    @Test
    public void associationPickerOpensTheAreaSelectList() throws InterruptedException {
        AssociationsConditionActivity picker = Robolectric.buildActivity(AssociationsConditionActivity.class).setup().get();
        // rv_contacts may not exist until its page is added, so it is checked for null before its
        // adapter is read.
        await(() -> picker.findViewById(R.id.rv_contacts) != null
                && ((RecyclerView) picker.findViewById(R.id.rv_contacts)).getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, picker.findViewById(R.id.search_view).getVisibility());
        RecyclerView areas = picker.findViewById(R.id.rv_contacts);
        areas.measure(0, 0);
        areas.layout(0, 0, 480, 800);
        TextView first = areas.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("广东省", first.getText().toString());
        // The tapped area's id travels to the multi-select list under "areaId".
        areas.getChildAt(0).performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(SearchSelectAssociationListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4028e40d562b15c401562b180a6b079b", next.getStringExtra("areaId"));
    }

    @Test
    public void conditionFilterSearchesWithoutTheFilterAfterReset() throws InterruptedException {
        StandInServer.shared().reset();
        AssociationsConditionActivity picker = Robolectric.buildActivity(AssociationsConditionActivity.class).setup().get();
        // Idling attaches the fragments. The filter page is a child fragment of one of the
        // activity's fragments, which is why the stream flattens each child fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        View filter = picker.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream()).filter(f -> f instanceof AssociationToSelectFilterFragment).findFirst().get().getView();
        RecyclerView cells = filter.findViewById(R.id.recycler_view);
        // A position's view holder stays null until that position is laid out, so the wait also
        // covers position 4 being bound.
        await(() -> cells.getAdapter().getItemCount() > 4 && cells.findViewHolderForAdapterPosition(4) != null);
        cells.findViewHolderForAdapterPosition(1).itemView.performClick(); // 农业协会
        cells.findViewHolderForAdapterPosition(4).itemView.performClick(); // the first province
        View search = filter.findViewById(R.id.count_ass_btn);
        search.performClick();
        Intent filtered = shadowOf(picker).getNextStartedActivity();
        // "a1" is the id of the category cell tapped at position 1.
        assertEquals("a1", filtered.getStringExtra("categoryId"));
        assertNotNull(filtered.getStringExtra("areaId"));

        // After a reset both extras are absent, which is null, and not set to any value.
        filter.findViewById(R.id.reset_btn).performClick();
        search.performClick();
        Intent all = shadowOf(picker).getNextStartedActivity();
        assertNull(all.getStringExtra("categoryId"));
        assertNull(all.getStringExtra("areaId"));
    }
}

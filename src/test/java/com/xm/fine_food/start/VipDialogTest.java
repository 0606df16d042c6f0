/*
 * Shows the VIP dialog over a class list screen twice: close must only dismiss it, starting
 * nothing, while provisioning must dismiss it and queue MemberCenterActivity.
 */
package com.xm.fine_food.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.ActivityUtils;
import com.xm.fine_food.AppTestBase;
import com.xm.fine_food.R;
import com.xm.fine_food.dialog.VipDialog;
import com.xm.fine_food.ui.activity.home.ClassifyListActivity;
import com.xm.fine_food.ui.activity.my.MemberCenterActivity;

import org.junit.Test;

public class VipDialogTest extends AppTestBase {

    @Test
    public void provisioningOpensMemberCenterAndCloseOnlyCloses() {
        ClassifyListActivity list = start(ClassifyListActivity.class);
        // The top activity is the list just started, so whatever the dialog starts is queued on
        // list, where nextStarted looks.
        VipDialog dialog = new VipDialog(ActivityUtils.getTopActivity());
        dialog.show();
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted(list));

        dialog = new VipDialog(ActivityUtils.getTopActivity());
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.provisioning).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MemberCenterActivity.class.getName(), nextStarted(list).getComponent().getClassName());
    }
}

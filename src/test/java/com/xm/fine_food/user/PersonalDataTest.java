/*
 * Covers the profile screen's two writes. Saving a new nickname with the signature left blank must
 * store the name on the device and the server and keep the previous signature in both. Tapping the
 * avatar opens the image selector; the test writes a small file, returns its path under
 * "select_result", and waits for the upload toast. The URL then stored under head_portraits must
 * serve back exactly the written bytes.
 */
package com.xm.fine_food.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.my.PersonalDataActivity;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class PersonalDataTest extends UserScreens {

    @Test
    public void savesTheNicknameAndKeepsTheOldSignatureWhenLeftBlank() {
        int me = signIn("profile");
        MMKVUtils.put("user_signature", "爱做饭");
        PersonalDataActivity p = start(PersonalDataActivity.class);
        ((EditText) p.findViewById(R.id.et_name)).setText("小厨");
        p.findViewById(R.id.tv_save).performClick();
        waitUntil(() -> "修改成功".equals(lastToast()));
        // user_Telephone holds the nickname.
        assertEquals("小厨", MMKVUtils.getString("user_Telephone", ""));
        assertEquals("爱做饭", MMKVUtils.getString("user_signature", ""));
        assertEquals("小厨", serverUser(me).get("userTelephone").getAsString());
        assertEquals("爱做饭", serverUser(me).get("userTxt").getAsString());
    }

    @Test
    public void uploadsThePickedAvatarAndStoresItsServerAddress() throws IOException {
        signIn("profile");
        PersonalDataActivity p = start(PersonalDataActivity.class);
        p.findViewById(R.id.head_portrait).performClick();
        Intent picker = nextStarted(p);
        assertEquals(ImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        File photo = new File(p.getCacheDir(), "avatar.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(photo.toPath(), bytes);
        Intent result = new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(photo.getPath())));
        // Delivers the result to the activity as if the selector had returned it with RESULT_OK.
        shadowOf(p).receiveResult(picker, Activity.RESULT_OK, result);
        waitUntil(() -> "上传成功".equals(lastToast()));
        // Fetching the stored address and comparing bytes proves the upload kept the file
        // unchanged.
        try (InputStream served = new URL(MMKVUtils.getString("head_portraits", "")).openStream()) {
            assertArrayEquals(bytes, served.readAllBytes());
        }
    }
}

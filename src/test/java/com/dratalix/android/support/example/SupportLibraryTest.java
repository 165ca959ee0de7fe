package com.dratalix.android.support.example;

import android.content.Intent;
import android.os.Looper;

import com.calnevel.james.cpaexam.host.Phone;
import com.dratalix.android.support.v2.ui.GalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 16: the support library through its example. */
@RunWith(RobolectricTestRunner.class)
public class SupportLibraryTest {
    private static final String PREFIX = "com.dratalix.android.support.example.Example$";

    /** Subclasses with their own hooks, which record where and how often they ran. */
    public static class BegunSplash extends Example.Splash {
        static volatile Thread begunOn;

        @Override
        protected void onSplashBegin() {
            begunOn = Thread.currentThread();
        }
    }

    public static class ConfirmedBack extends Example.Back {
        static int confirmed;

        @Override
        protected void onBackConfirmed() {
            confirmed++;
        }
    }

    public static class MissingFolderGallery extends GalleryActivity {
        @Override
        public Intent getIntent() {
            return super.getIntent().putExtra("DIR", "no/such/folder").putExtra("RES_TYPE", 1);
        }
    }

    @Test
    public void theSplashShowsItsImagesInTurnThenOpensTheNextActivity() {
        BegunSplash.begunOn = null;
        Phone phone = new Phone().launch(BegunSplash.class.getName()).settle();
        assertEquals("add_icon1", phone.screen().replaceAll("(?s).*image:(\\w+).*", "$1"));
        assertEquals("add_icon2", phone.pass(1000).screen().replaceAll("(?s).*image:(\\w+).*", "$1"));
        assertEquals(Example.Gallery.class, phone.pass(1500).top().getClass());
        assertNotNull(BegunSplash.begunOn);
        assertNotEquals(Looper.getMainLooper().getThread(), BegunSplash.begunOn);
    }

    @Test
    public void theGalleryShowsEachImageOfItsFolderAndZoomsTheOneTapped() {
        Phone phone = new Phone().launch(MissingFolderGallery.class.getName()).settle();
        assertEquals("== MissingFolderGallery\n", phone.screen());
        phone = new Phone().launch(PREFIX + "Gallery").settle();
        assertTrue(phone.screen().contains("[image] image:bitmap 470x470 #D32F2F"));
        assertTrue(phone.swipe("screen", true).screen().contains("[image] image:bitmap 470x470 #388E3C"));
        assertTrue(phone.swipe("screen", true).screen().contains("[image] image:bitmap 470x470 #1976D2"));
        assertTrue(phone.swipe("screen", false).screen().contains("[image] image:bitmap 470x470 #388E3C"));
        phone.tap("image");
        assertTrue(phone.screen().contains("-- dialog\n  [image] image:bitmap 64x64 #388E3C"));

        phone = new Phone().launch(PREFIX + "FolderGallery").settle().tap("image");
        assertTrue(phone.screen().matches("(?s).*-- dialog\n  \\[image\\] image:bitmap 64x64 #(D32F2F|388E3C|1976D2).*"));
    }

    @Test
    public void backAsksBeforeLeavingAndTwoQuickBacksLeaveTheGallery() {
        ConfirmedBack.confirmed = 0;
        Phone phone = new Phone().launch(ConfirmedBack.class.getName()).settle().back();
        assertTrue(phone.screen().contains("[] 您确定返回吗？"));
        phone.tap("取消").tap("返回").tap("确定");
        assertTrue(phone.exited || phone.top() == null);
        assertEquals(1, ConfirmedBack.confirmed);

        phone = new Phone().launch(PREFIX + "Gallery").pass(3000).back();
        assertEquals("再按一次退出应用！", phone.toast());
        assertEquals(Example.Gallery.class, phone.top().getClass());
        assertEquals(null, phone.back().top());
    }
}

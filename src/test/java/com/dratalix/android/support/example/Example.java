package com.dratalix.android.support.example;

import android.content.Intent;

import com.calnevel.james.cpaexam.R;
import com.dratalix.android.support.ui.BackUIActivity;
import com.dratalix.android.support.ui.SplashAnimActivity;
import com.dratalix.android.support.ui.SplashItem;
import com.dratalix.android.support.v2.ui.GalleryActivity;

/**
 * The smallest callers of the support library: a splash of two images that leads to a gallery of
 * the placeholder images in the assets folder "gallery", the same gallery over a directory, and a
 * screen whose back asks for confirmation.
 */
public final class Example {
    private Example() {
    }

    public static class Splash extends SplashAnimActivity {
        public Splash() {
            items.add(new SplashItem(R.drawable.add_icon1, 1000, 3));
            items.add(new SplashItem(R.drawable.add_icon2, 1000, 5));
        }

        @Override
        protected Class getNextActivity() {
            return Gallery.class;
        }
    }

    public static class Gallery extends GalleryActivity {
        @Override
        public Intent getIntent() {
            return super.getIntent().putExtra("DIR", "gallery").putExtra("RES_TYPE", 0);
        }
    }

    public static class FolderGallery extends GalleryActivity {
        @Override
        public Intent getIntent() {
            return super.getIntent().putExtra("DIR", "src/test/assets/gallery").putExtra("RES_TYPE", 1);
        }
    }

    public static class Back extends BackUIActivity {
        @Override
        protected int getLayoutId() {
            return R.layout.head;
        }

        @Override
        protected int getButtonId() {
            return R.id.btn_leftTop;
        }

        @Override
        protected boolean shouldConfirmExit() {
            return true;
        }
    }
}

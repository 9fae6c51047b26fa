/*
 * Full-screen photo pager launched with a list of images and a starting index in its intent. Each
 * image becomes a page of PhotoPagerAdapter, and a "current/total" label follows the selected
 * page. The delete button is always hidden on this screen.
 */
package com.seldelio.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.view.fragement.PhotoPagerAdapter;
import com.seldelio.app.view.widget.PhotoViewPager;

import java.util.List;

public class PhotoActivity extends AppCompatActivity {

    public static final String PHOTO_INDEX = "photo_index";
    public static final String PHOTO_LIST = "photo_list";
    public static final String PHOTO_EDIT = "photo_edit";

    @BindView(R.id.photo_view_pager)
    PhotoViewPager photoViewPager;

    @BindView(R.id.photo_index_text_view)
    TextView photoIndexTextView;

    @BindView(R.id.photo_delete_image_view)
    ImageView photoDeleteImageView;

    /**
     * Filled once in onCreate from the intent; updatePhotoIndex and the offscreen limit both read
     * its size, so it must be set before either runs.
     */
    private List<Image> mPhotos;

    private void updatePhotoIndex(int position) {
        // Positions are zero-based, so the label adds one: position 2 of 5 photos shows "3/5".
        String photoIndexText = (position + 1)
                + "/"
                + mPhotos.size();

        photoIndexTextView.setText(photoIndexText);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photo_view_pager);
        ButterKnife.bind(this);

        Intent intent = getIntent();

        // A missing extra opens the first photo.
        int photoIndex = intent.getIntExtra(PHOTO_INDEX, 0);

        // Unchecked cast: the caller must put a Serializable List of Image under PHOTO_LIST. A
        // missing extra leaves this null, and the size() calls below then throw.
        mPhotos = (List<Image>) intent.getSerializableExtra(PHOTO_LIST);

        PhotoPagerAdapter pagerAdapter = new PhotoPagerAdapter(
                getSupportFragmentManager(), mPhotos);

        photoViewPager.setAdapter(pagerAdapter);
        photoViewPager.setCurrentItem(photoIndex);
        // A limit equal to the photo count keeps every created page in memory, so swiping back
        // does not reload an image; memory use grows with the list.
        photoViewPager.setOffscreenPageLimit(mPhotos.size());

        // Only onPageSelected does any work; scroll and state callbacks are intentionally empty.
        photoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updatePhotoIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The listener was added after setCurrentItem, so it never saw the starting page; this
        // call sets the label for it.
        updatePhotoIndex(photoIndex);

        photoDeleteImageView.setVisibility(View.GONE);
    }
}

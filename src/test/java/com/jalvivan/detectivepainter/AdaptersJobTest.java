/*
 * Builds two list adapters outside any screen, creates one holder each in a bare FrameLayout and
 * binds position 0 into it. PreviewRecycleAdapter gets its item through mData, and its image view
 * must carry the item's URL as a tag. WaterFallAdapter gets one StaggedModel, and its image must
 * take the model's height and show its local resource.
 */
package com.jalvivan.detectivepainter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.detectivepainter.adapter.PreviewRecycleAdapter;
import com.jalvivan.detectivepainter.adapter.WaterFallAdapter;
import com.jalvivan.detectivepainter.bean.ImageViewInfo;
import com.jalvivan.detectivepainter.view.waterfall.model.StaggedModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class AdaptersJobTest extends JobTestBase {
    @Test
    public void unusedAdaptersBindAnItemIntoTheirLayout() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ImageViewInfo info = new ImageViewInfo();
        info.setUrl("http://127.0.0.1:8765/img/art1.png");
        // The anonymous subclass's initializer block adds the item to mData before any holder is
        // created, so position 0 has data to bind.
        PreviewRecycleAdapter preview = new PreviewRecycleAdapter() {
            {
                mData.add(info);
            }
        };
        RecyclerView.ViewHolder holder = preview.onCreateViewHolder(parent, 0);
        preview.onBindViewHolder((com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder) holder, 0);
        // The tag is stored under the key R.id.iv, the same id as the image view itself, and must
        // equal the URL set above.
        assertEquals(info.getUrl(), holder.itemView.findViewById(R.id.iv).getTag(R.id.iv));

        WaterFallAdapter<StaggedModel> waterFall = new WaterFallAdapter<>(RuntimeEnvironment.getApplication());
        // Only the two overridden methods matter here: 240 must become the image's layout height,
        // and bg_cover2 its drawable, which the Robolectric shadow reports by resource id.
        waterFall.setDatas(List.of(new StaggedModel() {
            public int getHeight() {
                return 240;
            }

            public int localResorce() {
                return R.mipmap.bg_cover2;
            }
        }));
        RecyclerView.ViewHolder cell = waterFall.onCreateViewHolder(parent, 0);
        waterFall.onBindViewHolder(cell, 0);
        ImageView img = cell.itemView.findViewById(R.id.img);
        assertEquals(240, img.getLayoutParams().height);
        assertEquals(R.mipmap.bg_cover2, shadowOf(img.getDrawable()).getCreatedFromResId());
    }
}

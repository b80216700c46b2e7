package zzcorecheck;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.server.ApiServer;
import com.jalvivan.detectivepainter.ui.MainActivity;
import com.jalvivan.detectivepainter.ui.activity.VipBuyingActivity;
import com.jalvivan.detectivepainter.utils.MySharedPreferences;
import com.jalvivan.detectivepainter.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreScratchTest {
    static void pump(int ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
    }
    @Test
    public void homeAndVip() throws Exception {
        ApiServer server = null;
        try { server = ApiServer.start(8765); } catch (IllegalStateException e) { System.out.println("using running server"); }
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            pump(4000);
            Context c = RuntimeEnvironment.getApplication();
            MySharedPreferences sp = new MySharedPreferences(c, "Shared");
            System.out.println("token=" + sp.getValue("token", "") + " isOpenMember=" + sp.getValue("isOpenMember", "") + " ali=" + sp.getValue("ali", ""));
            RecyclerView rv = main.findViewById(R.id.recyclerView);
            System.out.println("home items=" + rv.getAdapter().getItemCount());
            assertTrue(rv.getAdapter().getItemCount() > 0);
            assertFalse(Util.pageTo(c));
            VipBuyingActivity vip = Robolectric.buildActivity(VipBuyingActivity.class).setup().get();
            pump(3000);
            System.out.println("price=" + ((TextView) vip.findViewById(R.id.tv_price)).getText() + " yd=" + ((TextView) vip.findViewById(R.id.tv_current_ydhy_price)).getText());
            for (String f : new String[]{"prodCode","yjCode","aliPay","mPrice"}) { java.lang.reflect.Field fd = VipBuyingActivity.class.getDeclaredField(f); fd.setAccessible(true); System.out.println(f + "=" + fd.get(vip)); }
            com.jalvivan.detectivepainter.bean.AddPayOrderBean.AddPayOrderInfo inf = new com.jalvivan.detectivepainter.bean.AddPayOrderBean.AddPayOrderInfo();
            inf.setGoodsList(java.util.Collections.singletonList(new com.jalvivan.detectivepainter.bean.AddPayOrderBean.GoodsListInfo(5, "g")));
            System.out.println("gson=" + new com.google.gson.Gson().toJson(inf));
            vip.findViewById(R.id.rl_zfb).performClick();
            vip.findViewById(R.id.fl_zf).performClick();
            pump(4000);
            com.jalvivan.detectivepainter.ui.activity.RegisterActivity reg = Robolectric.buildActivity(com.jalvivan.detectivepainter.ui.activity.RegisterActivity.class).setup().get();
            String acc = "user" + (System.currentTimeMillis() % 100000000L);
            ((android.widget.EditText) reg.findViewById(R.id.et_register_account)).setText(acc);
            ((android.widget.EditText) reg.findViewById(R.id.et_register_password1)).setText("password1");
            ((android.widget.EditText) reg.findViewById(R.id.et_register_password2)).setText("password1");
            reg.findViewById(R.id.btn_register_commit).performClick();
            pump(3000);
            System.out.println("registered isLogin=" + sp.getValue("isLogin", false) + " MemberUser=" + sp.getValue("MemberUser", "") + " finishing=" + reg.isFinishing() + " result=" + shadowOf(reg).getResultCode());
            android.content.Intent it = new android.content.Intent(c, com.jalvivan.detectivepainter.ui.activity.VideoDetailsActivity.class);
            it.putExtra("VIDEO_ID", "1"); it.putExtra("VIDEO_TYPE", "art");
            com.jalvivan.detectivepainter.ui.activity.VideoDetailsActivity vd = Robolectric.buildActivity(com.jalvivan.detectivepainter.ui.activity.VideoDetailsActivity.class, it).setup().get();
            pump(3000);
            System.out.println("video title=" + ((TextView) vd.findViewById(R.id.tv_video_title)).getText() + " collect=" + ((TextView) vd.findViewById(R.id.text_detail_num_collect)).getText() + " related=" + ((RecyclerView) vd.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
            vd.findViewById(R.id.image_detail_num_collect).performClick();
            pump(2000);
            System.out.println("collected=" + vd.findViewById(R.id.image_detail_num_collect).isSelected());
            if (server != null) System.out.println("orders=" + server.orders());
            System.out.println("toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            
        } finally {
            if (server != null) server.stop();
        }
    }
}

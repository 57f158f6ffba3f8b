/*
 * Shows a swipeable pager of picture cards, each with a Chinese and an English sound, and plays
 * the current card's sound in either language. onCreate starts the ad libraries, wires the views
 * and listeners, then starts a thread that builds the card list and sends message 4097 to the UI
 * handler, which installs the adapter. Page changes store the shared current index and redraw the
 * navigation bar, and the sound buttons read that index. Volume keys go to the audio helper, and
 * Back asks for confirmation before finishing.
 */
package com.android.angel.babymusic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import business.AudioUtils;
import business.Card;

import com.daoyoudao.adpush.DydsAdPush;
import com.doumob.main.AdsManager;
import com.kuguo.kuzai.KuzaiAdsManager;
import com.kuguo.push.KuguoAdsManager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
	PageAdapter mAdapter;
	ViewPager mViewPager;
	ProgressDialog progressDialog;
	ImageButton ibCh;
	ImageButton ibEn;
	Button btnMore;
	/**
	 * Number of cards: getList makes cards 0 to 12, and updateNavBar splits the bar width into
	 * this many segments.
	 */
	int count = 13;
	List<Card> list;
	AudioUtils audioUtils;
	/**
	 * Index of the page on screen; set by onPageSelected and read by the sound listeners and
	 * updateNavBar.
	 */
	public int current = 0;
	ImageView ivNavBar;
	int screenWidth;
	Handler handler = new UiHandler();
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Volume and Back keys return true, so the system does not also act on them; only other
		// keys reach the default handling.
		boolean ret = true;
		
		if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN){
			audioUtils.lowerAudio();
		}else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP){
			audioUtils.raiseAudio();
		}else if(keyCode==KeyEvent.KEYCODE_BACK&&event.getRepeatCount()==0){
			dialog();
		}
		else{
			ret = super.onKeyDown(keyCode, event);
		}
			
		return ret;
	}
	
	protected void dialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);  
        builder.setIcon(R.drawable.ic_launcher);
        builder.setTitle("退出");  
        builder.setMessage("确定要退出吗?");  
        builder.setPositiveButton("确定", new ExitClickListener());
        builder.setNegativeButton("取消", new CancelClickListener());
        builder.create().show();  
	}
	
    class UiHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			// The handler is created while the activity is built on the main thread, so these
			// cases run there and may touch views; case 4096 shows the dialog only if one exists
			// and is not already showing.
			switch(msg.what){
			case 4096://显示进度
				if(progressDialog!=null && !progressDialog.isShowing())
					progressDialog.show();
				break;
			case 8192://更新进度
				progressDialog.setProgress(msg.arg1);
				break;
			// list is filled by LoadRunnable before it sends this message, so the adapter sees the
			// finished list.
			case 4097://加载成功
				mAdapter = new PageAdapter(MainActivity.this, screenWidth, list);
		        mViewPager.setAdapter(mAdapter);
		        mViewPager.setCurrentItem(0);
		        mAdapter.notifyDataSetChanged();
				break;
			}
		}
    }
	
	private MediaPlayer player;

	/**
	 * Adding 0.5 before the cast rounds to the nearest pixel: at density 2.0, 10.3 dp gives 21.1,
	 * which becomes 21.
	 */
	public int dip2px(float dpValue) { // 根据密度转换
		final float scale = getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
	
	public int px2dip(float pxValue){ // 根据密度转换
		final float scale=getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}
	
	/**
	 * Builds one card per index. getIdentifier looks up raw resources by name, so card 3 gets ids
	 * for "ch3" and "en3" and the asset path "p3.jpg"; a missing name yields 0.
	 */
	private List<Card> getList() {
		List<Card> list = new ArrayList<Card>();
		Resources res = getResources();
		for(int i =0; i<count; i++){
			list.add(new Card(i, "p"+i+".jpg", 
					res.getIdentifier("ch"+i, "raw", getPackageName()),res.getIdentifier("en"+i, "raw", getPackageName())));
		}
		return list;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Starts the ad libraries' push and overlay features before the layout is wired.
		DydsAdPush.getInstance(this).receiveMessage(2);
		KuguoAdsManager.getInstance().receivePushMessage(this, true);
		KuzaiAdsManager.getInstance().showKuguoSprite(this, 0);
		
		KuzaiAdsManager.showKuzai(this);
		AdsManager.getInit().receiveMessage(this,appKey,airpushversion,airpushchannelid);
		
		//顶上墙
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.topMargin = 0;
		params.leftMargin = 0;
		params.gravity = Gravity.TOP | Gravity.LEFT;
		ImageView iv = new ImageView(this);
		iv.setBackgroundResource(R.drawable.app_offers);
		addContentView(iv, params);
		
		btnMore = (Button) findViewById(R.id.btn_more);
		btnMore.setOnClickListener(new MoreClickListener());
		
		ivNavBar = (ImageView) findViewById(R.id.iv_nav_bar);
		audioUtils = new AudioUtils(this);
		ibCh = (ImageButton) findViewById(R.id.ib_ch);
		ibEn = (ImageButton) findViewById(R.id.ib_en);
		ibCh.setOnClickListener(new ChClickListener());
		ibEn.setOnClickListener(new EnClickListener());
		
		// Width in pixels; the adapter uses it to size page padding.
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		mViewPager = (ViewPager) findViewById(R.id.pager);
		mViewPager.setOnPageChangeListener(new PageChangeListener());
		// The card list is built off the UI thread. list stays null and the pager has no adapter
		// until message 4097 is handled; the sound buttons do nothing until then.
		new Thread(new LoadRunnable()).start();
	}
	
	class LoadRunnable implements Runnable{
		@Override
		public void run() {
			 
			list = getList();//load
			handler.sendEmptyMessage(4097);
		}
	}
	
	@Override
	protected void onDestroy() {
		if(player != null)
			player.release();
		mViewPager.setAdapter(null);//takes the pages off, which releases the adapter's player
		super.onDestroy();
	}
	
	private void updateNavBar() {
		// Needs ivNavBar to be laid out, because a zero width cannot make a bitmap. Example: width
		// 650 gives num 50, so segment i covers x from 50i to 50i+49 with a one-pixel gap, and the
		// current segment is painted orange over the blue.
		Bitmap bitmap = Bitmap.createBitmap(ivNavBar.getWidth(), dip2px(10), Bitmap.Config.ARGB_8888);
		int num  = ivNavBar.getWidth()/count;
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xFF11CFFF);
		for(int i=0; i<count; i++){
			canvas.drawRect(i*num, 0, (i+1)*num-1,dip2px(10), paint);
		}
		paint.setColor(0xFFFFA05B);
		canvas.drawRect(current*num, 0, (current+1)*num-1,dip2px(10), paint);//draw current
		ivNavBar.setImageBitmap(bitmap);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {//after onresume
		super.onWindowFocusChanged(hasFocus);
		updateNavBar();
	}
	
	/*
	 * 声音
	 * */
	class ChClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			// Does nothing until background loading has set list.
			if(list == null)
				return;
			// Releasing the previous player first keeps at most one sound from this activity
			// playing at a time.
			if(player != null)
				player.release();
			player= MediaPlayer.create(MainActivity.this, 
					list.get(current).getSoundIdCh());
			player.start();
		}
		
	}
	class EnClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			if(list == null)
				return;
			if(player != null)
				player.release();
			player= MediaPlayer.create(MainActivity.this, 
					list.get(current).getSoundIdEn());
			player.start();
		}
		
	}
	
	class ExitClickListener implements DialogInterface.OnClickListener {
        /**
         * Closes the dialog and finishes the activity, which then runs onDestroy.
         */
        public void onClick(DialogInterface dialog, int which) {  
            dialog.dismiss();  
            MainActivity.this.finish();
        }  
	};
	
	class CancelClickListener implements DialogInterface.OnClickListener {
        
        @Override
        public void onClick(DialogInterface dialog, int which) {  
            dialog.dismiss();  
        }  
	};
	
	class PageChangeListener implements ViewPager.OnPageChangeListener{
		@Override
		public void onPageScrollStateChanged(int state) {}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

		@Override
		public void onPageSelected(int position) {
			// Store the index before redrawing, because updateNavBar highlights the segment for
			// current.
			current = position;
			
			updateNavBar();//update nav bar
		}
	}
	
	class MoreClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
			dialog.setTitle("解锁动画卡");
			dialog.setIcon(R.drawable.ic_launcher);
			// An information message only; the positive button's empty listener relies on the
			// dialog closing itself when a button is pressed.
			dialog.setMessage("只需点击屏幕上的酷仔，在推荐栏下载任一您喜欢的应用即可永久解锁25张带动画的乐器图卡（孩子更感兴趣），下载应用完全免费并随时可删！为确保成功，请安装后启动一次所下的应用。");
			dialog.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			dialog.create().show();
		}
	}
	private String appKey = "YOUR_APP_KEY";
  
	private String airpushversion = "3.1";
	private String airpushchannelid = "null";
}

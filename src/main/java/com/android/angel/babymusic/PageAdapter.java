/*
 * Supplies the pager's pages: each card becomes an ImageView showing its photo clipped to a shared
 * mask and topped by a shared frame, all decoded from assets. Tapping a page plays that card's
 * Chinese sound through the adapter's own MediaPlayer, which is released before each new sound and
 * whenever a page is destroyed. instantiateItem returns the view itself as the page key, so
 * isViewFromObject compares by identity.
 */
package com.android.angel.babymusic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.MediaPlayer;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import business.Card;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class PageAdapter extends PagerAdapter {
    
    private Context mContext;
    private MediaPlayer player;
    private int screenWidth;
    private List<Card> cards;

    public PageAdapter(Context context, int screenWidth, List<Card> cards) {
    	// The application context lets pages and the player outlive nothing tied to the activity.
    	mContext = context.getApplicationContext();
        this.screenWidth = screenWidth;
        this.cards = cards;
    }
    
    public int dip2px(float dpValue) { // 根据密度转换
       final float scale = mContext.getResources().getDisplayMetrics().density;
       return (int) (dpValue * scale + 0.5f);
    }
    
    public int px2dip(float pxValue){ // 根据密度转换
    	final float scale = mContext.getResources().getDisplayMetrics().density;
    	return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
        // Removing any page also releases the shared player, which stops a sound started from any
        // page.
        if(player != null)
			player.release();
    }

    @Override
    public void finishUpdate(View container) {}

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(View container, int position) {
    	Card card = cards.get(position);
    	ImageView iv = new ImageView(mContext);
        // Five percent of the screen width is treated as dp and converted: width 720 at density 2
        // gives 36 dp, so 72 pixels of padding on each side.
        iv.setPadding(dip2px(screenWidth*0.05F), dip2px(screenWidth*0.05F), 
        			  dip2px(screenWidth*0.05F), dip2px(screenWidth*0.05F));
        
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // Sample size 1 decodes at full resolution; the purgeable options let the system reclaim
        // the decoded pixel memory.
        options.inSampleSize = 1;
        Bitmap bmPhoto=null, bmMask=null, bmFrame=null;
        try {
			InputStream isPhoto = mContext.getAssets().open(card.getImgPath());
			InputStream isMask = mContext.getAssets().open("mask.png");
			InputStream isFrame = mContext.getAssets().open("frame.png");
			// The copies are mutable, which the mask needs because the Canvas below draws into it;
			// the photo is kept without alpha, since the mask supplies the shape.
			bmPhoto = BitmapFactory.decodeStream(isPhoto, null, options).copy(Bitmap.Config.RGB_565, true);
			bmMask = BitmapFactory.decodeStream(isMask, null, options).copy(Bitmap.Config.ARGB_8888, true);
			bmFrame = BitmapFactory.decodeStream(isFrame, null, options).copy(Bitmap.Config.ARGB_8888, true);
			isPhoto.close();
			isMask.close();
			isFrame.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
        Canvas canvas = new Canvas(bmMask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(false);
        // SRC_IN keeps photo pixels only where the mask is opaque, so the photo takes the mask's
        // shape; both are drawn at 0,0 unscaled, aligned at the top-left.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
  
        canvas.drawBitmap(bmPhoto, 0, 0, paint);  
        // With the transfer mode cleared, the frame is drawn with normal blending over the clipped
        // photo.
        paint.setXfermode(null);//overlay the frame image
        canvas.drawBitmap(bmFrame, 0, 0, paint);  
        
        // The mask bitmap now holds the finished card picture.
        iv.setImageBitmap(bmMask); 
        
        iv.setOnClickListener(new CardClickListener(card));
        
        ((ViewPager) container).addView(iv, 0);

        return iv;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Page keys are the views themselves, so identity is the match.
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {}

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View container) {}

    class CardClickListener implements View.OnClickListener {
    	Card card;

        public CardClickListener(Card card) {
			this.card = card;
		}

		@Override
        public void onClick(View v) {
			// Same pattern as the activity's sound buttons, but this player belongs to the
			// adapter, separate from the activity's.
			if(player != null)
				player.release();
			player= MediaPlayer.create(mContext, 
					card.getSoundIdCh());
			player.start();
        }
    }
    
}

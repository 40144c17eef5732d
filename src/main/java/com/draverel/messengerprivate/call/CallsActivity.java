/*
 * Dialog-themed screen that shows a phone number and the time it opened, with a native ad card
 * ready behind the info card. When connected, it starts loading an ad; the first tap on the card
 * or close icon swaps the info card for the ad card, and a second tap closes the screen. mCheck is
 * shared by the tap handlers and the ad listener: if the ad fails, it is set so the next tap
 * closes at once. Offline, the ad card is hidden and any tap closes.
 */
package com.draverel.messengerprivate.call;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.draverel.messengerprivate.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CallsActivity extends AppCompatActivity {
    private TextView mTvPhone, mTvTitle, mTvTime, mTvCallFriend;
    private RelativeLayout mRlClick;
    private ImageView mImgState, mImgClose;
    private CardView mCardAds, mCardInfo;
    private TemplateView mTemplate;
    private String duration = null;
    private String phone = null;
    private String state = null;
    private String startCall = null;
    private String startRing = null;
    /**
     * False until the ad card has been revealed or the ad failed; true means the next tap on the
     * card or close icon finishes the activity.
     */
    private boolean mCheck;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the dialog style applies to the window it
        // creates.
        setTheme(R.style.AppTheme_Dialog);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calls);
        mImgClose = findViewById(R.id.img_close_calls);
        mCardAds = findViewById(R.id.card_ads);
        mCardInfo = findViewById(R.id.card_info);
        mTemplate = findViewById(R.id.my_template1);
        mTvPhone = findViewById(R.id.tv_phone);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTime = findViewById(R.id.tv_time);
        mImgState = findViewById(R.id.img_state);
        mTvCallFriend = findViewById(R.id.tv_call_friend);
        mRlClick = findViewById(R.id.rl_main);
        Calendar c = Calendar.getInstance();
        // A 24-hour clock, so a quarter past two in the afternoon shows as 14:15:00.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        String dateTime = timeFormat.format(c.getTime());
        phone = getIntent().getStringExtra("phone");
        // With no number, both the number label and the call-back link are hidden, so the dial
        // handler can't run with a null number.
        if (phone != null) {
            mTvPhone.setText(phone);
        } else {
            mTvPhone.setVisibility(View.GONE);
            mTvCallFriend.setVisibility(View.GONE);
        }
        mTvTime.setText(dateTime);
        // The load starts right away so the ad can be ready by the first tap.
        if (ConnectionUtil.isConnected(this)) {
            loadBannerGallery();
        }else {
            mCardAds.setVisibility(View.GONE);
        }
        mImgState.setImageDrawable(getResources().getDrawable(R.drawable.arrow_call));

        mRlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked again on each tap: offline, the screen closes at once
                // whatever mCheck holds.
                if (ConnectionUtil.isConnected(CallsActivity.this)) {
                    if(!mCheck){
                        mCardInfo.setVisibility(View.GONE);
                        mCardAds.setVisibility(View.VISIBLE);
                        mCheck=true;
                    }else {
                        finish();
                    }

                }else {
                    finish();
                }
            }
        });
        // Same two-step behavior as the card tap above.
        mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConnectionUtil.isConnected(CallsActivity.this)) {
                    if(!mCheck){
                        mCardInfo.setVisibility(View.GONE);
                        mCardAds.setVisibility(View.VISIBLE);
                        mCheck=true;
                    }else {
                        finish();
                    }
                }else {
                    finish();
                }
            }
        });
        mTvCallFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in but places no call
                // itself; for example, phone "555" becomes the URI tel:555.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + phone));
                startActivity(dialIntent);
                finish();
            }
        });

    }

    /**
     * Builds a native-ad loader; on success the ad is drawn into the template on a white
     * background, and on failure the ad views are hidden and mCheck is set so the next tap closes
     * the screen.
     */
    public void loadBannerGallery() {
        MobileAds.initialize(CallsActivity.this, "ca-app-pub-0000000000000000~0000000000");
        AdLoader.Builder builder = new AdLoader.Builder(CallsActivity.this, "ca-app-pub-0000000000000000/0000000000");
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    // OnUnifiedNativeAdLoadedListener implementation.
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
                        NativeTemplateStyle.Builder styleBuilder = new NativeTemplateStyle.Builder();
                        styleBuilder.withMainBackgroundColor(colorDrawable);
                        NativeTemplateStyle styles = styleBuilder.build();
                        mTemplate.setStyles(styles);
                        mTemplate.setNativeAd(ad);
                    }
                });
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int error) {
                mCheck=true;
                mTemplate.setVisibility(View.GONE);
                mCardAds.setVisibility(View.GONE);
            }
        };
        AdLoader adLoader = builder.withAdListener(adListener).build();
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous, so onCreate returns before either callback runs.
        adLoader.loadAd(adRequest);
    }
}

/*
 * Shows one of three rule pages (division, exponents or square roots), chosen by the shared static
 * home.whichone value read once in onCreate, by filling a title, a body, an optional second line
 * and an example. onCreate binds the views, starts loading an interstitial and a banner ad with
 * the same extras bundle, then wires the two buttons. Back only finishes this activity, while home
 * also calls finish on learning.ap. Each exit path shows the interstitial only if it has already
 * loaded, and regaining window focus reapplies immersive mode.
 */
package com.Galvivo.Math.MathGames;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class rules_div extends AppCompatActivity {
    RelativeLayout div86;
   TextView example_div, content,content_x_n, example_content, title; Button back,home_btn;
    private InterstitialAd interstitialAd;
    private AdView adview; Bundle extras = new Bundle();



    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must run before id(), because findViewById only searches the layout set
        // here.
        setContentView(R.layout.rules_div);
        id();
        // The bundle is filled before either ad request is built; the interstitial request and
        // display_ads both attach this same bundle, so the rating entry applies to both ads.
        extras.putString("max_ad_content_rating", "G");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading finishes asynchronously; until it does, isLoaded returns false and every exit
        // path simply finishes without showing an ad.
        interstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
        display_ads();



        // Any value other than 4, 5 or 6 matches no case and leaves the layout's default text and
        // visibility untouched.
        switch (home.whichone) {
            case 4:
               title.setText(getResources().getString(R.string.div_rules));
               content.setText(getResources().getString(R.string.division_method));
                // Setting null clears the second line; only this case makes div86 and example_div
                // visible, while cases 5 and 6 leave them as the layout defines them.
                content_x_n.setText(null);
                div86.setVisibility(View.VISIBLE);
                example_div.setVisibility(View.VISIBLE);
                example_content.setText(getResources().getString(R.string.first_division));
                break;
            case 5:
               title.setText(getResources().getString(R.string.exp_rules));
               content.setText(getResources().getString(R.string.given_x_exp));
                content_x_n.setVisibility(View.VISIBLE);
                content_x_n.setText(getResources().getString(R.string.x_multiplyed));
                example_content.setText("3⁴=3×3×3×3=9×9=81 \n 4³=4×4×4=16×4=64 \n 80¹=80 \n 1991⁰=1");

                break;
            case 6:
                title.setText(getResources().getString(R.string.sqrt_rules));
                content.setText(getResources().getString(R.string.given_x_sqrt));
                content_x_n.setVisibility(View.VISIBLE);
                content_x_n.setText(getResources().getString(R.string.x_means_y));
                example_content.setText("√4=2 \n √100=10 \n √169=13");


                break;

        }


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                home.setclick(home.click);

                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    // finish is called straight after show, so closing does not wait for the ad to
                    // be dismissed.
                    finish();
                } else {
                    finish();
                }


            }
        });
        home_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                home.setclick(home.click);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    // Unlike back, home also calls finish on learning.ap before closing this
                    // activity.
                    learning.ap.finish();
                    finish();
                } else {
                    learning.ap.finish();
                    finish();
                }

            }
        });

    }

    void id() {
        div86=findViewById(R.id.div86);
        example_div = findViewById(R.id.example_div);
       content = findViewById(R.id.content);
       content_x_n = findViewById(R.id.content_x_n);
        example_content =findViewById(R.id.example_content);
        title=findViewById(R.id.title);

        back =findViewById(R.id.back);
        home_btn =findViewById(R.id.home);
        adview = findViewById(R.id.adView);


    }void display_ads(){

        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,extras).build();
        adview.loadAd(adRequest);
    }
    @Override
    public void onBackPressed() {
        // The superclass call finishes the activity first; a loaded interstitial is shown
        // afterwards.
        super.onBackPressed();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flags are reapplied on every focus gain because the system can drop
        // hidden-navigation state while the window is unfocused; with IMMERSIVE_STICKY a swipe
        // shows the bars only briefly.
        if(hasFocus)
        {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

    }
}

/*
 * Runs the start screen of the math games: six operation buttons, a mute toggle, language and
 * difficulty dialogs, sharing, rating and an exit dialog carrying a banner ad. Choices are kept as
 * strings in the default shared preferences and read back at creation. Static fields (the
 * sound-effect players, the preferences editor, the mute and level buttons, whichone and
 * select_level) can be reached from other classes. onCreate must bind views and create the players
 * through id() before any preference helper runs, because those helpers write into the bound
 * buttons. The background music starts in onResume and pauses in onPause, both gated by the mute
 * button's activated state.
 */
package com.Galvivo.Math.MathGames;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import hotchemi.android.rate.AppRate;

import java.util.Locale;

public class home extends AppCompatActivity {

    LinearLayout home_color;
    Button plus,minus,mul,div,power,root;
    Button close,languages,share,rate;
    Intent i;
    Resources res;
    Configuration conf;
    DisplayMetrics ds;
    Locale locale;
    String languages_string;
    /**
     * Network extras attached to every ad request; the G value caps the content rating of ads
     * shown in the exit dialog.
     */
    Bundle extras = new Bundle();
    Animation bouncing;
    private MediaPlayer home_sound;
    private AdView adview;

    /**
     * Static so other classes can play the effects; id() recreates them each time a home is
     * created.
     */
    static MediaPlayer click, correct_sound, false_sound;
    static SharedPreferences sharedPreferences;
    static SharedPreferences.Editor editor;
    /**
     * The mute state lives in sound's activated flag: activated means muted. setclick reads it
     * statically, so a home must have bound sound before any effect is played.
     */
    static Button sound, level_home;
    /**
     * whichone holds 1 to 6 for plus, minus, mul, div, power and root; select_level is 1 easy, 2
     * medium, 3 hard, and starts at 1 until a saved level is read.
     */
    static int whichone,select_level=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);

        // Views and media players must exist before the preference helpers below set text and
        // activated state on them.
        id();
        //ads
        extras.putString("max_ad_content_rating", "G");
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        //animation
        bouncing= AnimationUtils.loadAnimation(this, R.anim.bounce);
        //preferences
        sharedPreferences=PreferenceManager.getDefaultSharedPreferences(this);
        editor=sharedPreferences.edit();
        //functional
        setlanguage();
        sound_pref_fun();
        level_pref_fun();
        rate_reminder();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setclick(click);
                // The dialog and its ad view are built anew on each press; adview is pointed at
                // this dialog's banner before display_ads loads into it.
                final Dialog dialog_exit=new Dialog(home.this);
                dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_exit.setContentView(R.layout.exit);
                final Button yes_exit=dialog_exit.findViewById(R.id.yes);
                final Button no_exit=dialog_exit.findViewById(R.id.no);
                //init google ads
                adview=dialog_exit.findViewById(R.id.adView);
                display_ads();

                yes_exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setclick(click);
                        dialog_exit.dismiss();
                        // finishAndRemoveTask exists from Lollipop on and also removes the task
                        // from recents; older versions only finish the activity.
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                            finishAndRemoveTask();
                        }else{
                            finish();
                        }
                    }
                });
                // Dismisses only, leaving the activity running.
                no_exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        setclick(click);
                        dialog_exit.dismiss();
                    }
                });
                dialog_exit.show();
            }
        });

        // Superscript n and the square-root sign give the power and root buttons their symbols in
        // code rather than from string resources.
        power.setText("x\u207F");
        root.setText("\u221Ax");
        gobouncing();

        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setclick(click);
                // Not activated means sound is on, so this press mutes: the music pauses and
                // sound_pref becomes "true". Otherwise it unmutes, clearing the flag first because
                // sethome only starts playback while sound is not activated.
                if(!sound.isActivated()) {
                    sound.setActivated(true);
                    home_sound.pause();
                    editor.putString("sound_pref","true");
                    editor.commit();
                }else{
                    sound.setActivated(false);
                    sethome(home_sound);
                    editor.putString("sound_pref","false");
                    editor.commit();
                }
            }
        });

        languages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setclick(click);
                final Dialog dialog_languages=new Dialog(home.this);
                dialog_languages.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so the dialog closes only through ok; the language buttons
                // change languages_string at once, but the choice is saved and applied only there.
                dialog_languages.setCancelable(false);
                dialog_languages.setContentView(R.layout.languages);
                final Button english=dialog_languages.findViewById(R.id.english);
                final Button francais=dialog_languages.findViewById(R.id.francais);
                final Button espagnol=dialog_languages.findViewById(R.id.espagnol);
                final Button italiano=dialog_languages.findViewById(R.id.italiano);
                Button ok=dialog_languages.findViewById(R.id.ok);

                // Highlights the current language; a stored code other than these four leaves no
                // button highlighted.
                switch (languages_string){
                    case "eng":
                        english.setBackgroundColor(getResources().getColor(R.color.white));
                        english.setTextColor(getResources().getColor(R.color.black));
                        break;
                    case "fr":
                        francais.setBackgroundColor(getResources().getColor(R.color.white));
                        francais.setTextColor(getResources().getColor(R.color.black));
                        break;
                    case "es":
                        espagnol.setBackgroundColor(getResources().getColor(R.color.white));
                        espagnol.setTextColor(getResources().getColor(R.color.black));
                        break;
                    case "it":
                        italiano.setBackgroundColor(getResources().getColor(R.color.white));
                        italiano.setTextColor(getResources().getColor(R.color.black));
                        break;
                }
                dialog_languages.show();

                // Each language button resets the other three to transparent with white text and
                // marks itself white with black text.
                english.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        english.setBackgroundColor(getResources().getColor(R.color.white));
                        english.setTextColor(getResources().getColor(R.color.black));
                        francais.setBackgroundColor(getResources().getColor(R.color.transparent));
                        francais.setTextColor(getResources().getColor(R.color.white));
                        italiano.setBackgroundColor(getResources().getColor(R.color.transparent));
                        italiano.setTextColor(getResources().getColor(R.color.white));
                        espagnol.setBackgroundColor(getResources().getColor(R.color.transparent));
                        espagnol.setTextColor(getResources().getColor(R.color.white));
                        languages_string="eng";
                    }
                });

                francais.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        english.setBackgroundColor(getResources().getColor(R.color.transparent));
                        english.setTextColor(getResources().getColor(R.color.white));
                        espagnol.setBackgroundColor(getResources().getColor(R.color.transparent));
                        espagnol.setTextColor(getResources().getColor(R.color.white));
                        italiano.setBackgroundColor(getResources().getColor(R.color.transparent));
                        italiano.setTextColor(getResources().getColor(R.color.white));
                        francais.setBackgroundColor(getResources().getColor(R.color.white));
                        francais.setTextColor(getResources().getColor(R.color.black));
                        languages_string="fr";
                    }
                });
                espagnol.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        english.setBackgroundColor(getResources().getColor(R.color.transparent));
                        english.setTextColor(getResources().getColor(R.color.white));
                        francais.setBackgroundColor(getResources().getColor(R.color.transparent));
                        francais.setTextColor(getResources().getColor(R.color.white));
                        italiano.setBackgroundColor(getResources().getColor(R.color.transparent));
                        italiano.setTextColor(getResources().getColor(R.color.white));
                        espagnol.setBackgroundColor(getResources().getColor(R.color.white));
                        espagnol.setTextColor(getResources().getColor(R.color.black));
                        languages_string="es";
                    }
                });
                italiano.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        english.setBackgroundColor(getResources().getColor(R.color.transparent));
                        english.setTextColor(getResources().getColor(R.color.white));
                        francais.setBackgroundColor(getResources().getColor(R.color.transparent));
                        francais.setTextColor(getResources().getColor(R.color.white));
                        espagnol.setBackgroundColor(getResources().getColor(R.color.transparent));
                        espagnol.setTextColor(getResources().getColor(R.color.white));
                        italiano.setBackgroundColor(getResources().getColor(R.color.white));
                        italiano.setTextColor(getResources().getColor(R.color.black));
                        languages_string="it";
                    }
                });
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setclick(click);
                        // Saves the code, then updates the resource configuration in place so that
                        // strings fetched from now on use the new locale. Text already shown in
                        // views stays as it was, so the level and language buttons are re-texted
                        // by hand.
                        editor.putString("language",languages_string);
                        editor.commit();
                        res=getResources();
                        conf=res.getConfiguration();
                        locale=new Locale(languages_string);
                        conf.setLocale(locale);
                        ds=res.getDisplayMetrics();
                        res.updateConfiguration(conf,ds);
                        // Re-reads the saved level only to reset the level button's text in the
                        // new language.
                        level_pref_fun();
                        languages.setText(res.getString(R.string.language));
                        dialog_languages.dismiss();
                    }
                });
            }
        });

        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each operation button records its number in the static whichone before starting
                // learning.
                whichone=1;
                setclick(click);
                i =new Intent(v.getContext(), learning.class);
                startActivity(i);
            }
        });
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whichone=2;
                setclick(click);
                i =new Intent(v.getContext(), learning.class);
                startActivity(i);
            }
        });
        mul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whichone=3;
                setclick(click);
                i =new Intent(v.getContext(), learning.class);
                startActivity(i);
            }
        });
        div.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whichone=4;
                setclick(click);
                i =new Intent(v.getContext(), learning.class);
                startActivity(i);
            }
        });
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whichone=5;
                setclick(click);
                i =new Intent(v.getContext(), learning.class);
                startActivity(i);
            }
        });
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whichone=6;
                setclick(click);
                i =new Intent(v.getContext(), learning.class);
                startActivity(i);
            }
        });

        //rate apps
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setclick(click);
                // The market scheme opens the store app; if no activity handles it, the catch
                // falls back to the store's web page in a browser.
                try {
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(goToMarket);
                    }
                    catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
            }
        });

        //set level of game
        level_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setclick(click);
                final Dialog dialog_level=new Dialog(home.this);
                dialog_level.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_level.setContentView(R.layout.level);
                RadioGroup level_choose=dialog_level.findViewById(R.id.level);
                RadioButton easy=dialog_level.findViewById(R.id.easy);
                RadioButton medium=dialog_level.findViewById(R.id.medium);
                RadioButton hard=dialog_level.findViewById(R.id.hard);
                Button ok=dialog_level.findViewById(R.id.ok);
                // Pre-checks the radio button of the current level.
                switch (select_level){
                    case 1:
                        easy.setChecked(true);
                        break;
                    case 2:
                        medium.setChecked(true);
                        break;
                    case 3:
                        hard.setChecked(true);
                        break;
                }
                dialog_level.setCancelable(false);
                // Wrap-content sizing keeps the dialog as small as its layout.
                dialog_level.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog_level.show();

                // The static select_level changes on each check, before ok. Since the dialog can't
                // be cancelled, ok always follows and persists whatever was last checked.
                level_choose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId){
                            case R.id.easy:
                                select_level=1;
                                break;
                            case R.id.medium:
                                select_level=2;
                                break;
                            case R.id.hard:
                                select_level=3;
                                break;
                        }
                    }
                });

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setclick(click);
                        // Stores the level as Easy, Medium or Hard, the same strings
                        // level_pref_fun reads back, while the button shows the localized label.
                        switch (select_level){
                            case 1:
                                level_home.setText(getResources().getString(R.string.level_easy));
                                editor.putString("level_pref","Easy");
                                editor.commit();
                                break;
                            case 2:
                                level_home.setText(getResources().getString(R.string.level_medium));
                                editor.putString("level_pref","Medium");
                                editor.commit();
                                break;
                            case 3:
                                level_home.setText(getResources().getString(R.string.level_hard));
                                editor.putString("level_pref","Hard");
                                editor.commit();
                                break;
                        }
                        dialog_level.dismiss();
                    }
                });
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setclick(click);
                // The chooser lets the user pick which app sends the plain-text message with the
                // app's store link.
                Intent share=new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT,"Hi i'm enjoying this app it's very useful try it:\n http://play.google.com/store/apps/details?id="+getPackageName());
                startActivity(Intent.createChooser(share,"Share using"));
            }
        });
    }

    /**
     * Binds every view field and creates the media players; it is called first in onCreate because
     * everything after it uses them.
     */
    private void id(){
        home_color= findViewById(R.id.home_color);
        close= findViewById(R.id.close);
        languages= findViewById(R.id.language);
        sound= findViewById(R.id.sound);
        plus= findViewById(R.id.plus);
        minus= findViewById(R.id.minus);
        mul= findViewById(R.id.mul);
        div= findViewById(R.id.div);
        power= findViewById(R.id.power);
        root= findViewById(R.id.root);
        level_home= findViewById(R.id.level);
        share= findViewById(R.id.share);
        rate = findViewById(R.id.rate);

        // The activity keeps its own home music player, while the three sound effects go into the
        // shared statics. Those of an earlier home are released before they are replaced.
        if(click!=null){
            click.release();
            correct_sound.release();
            false_sound.release();
        }
        home_sound=MediaPlayer.create(this,R.raw.home);
        click=MediaPlayer.create(this,R.raw.click);
        correct_sound=MediaPlayer.create(this,R.raw.correct_ans);
        false_sound=MediaPlayer.create(this,R.raw.false_ans);
    }

    /**
     * Runs one shared bounce animation on all six operation buttons; called on create and again on
     * each resume, so they bounce whenever the screen returns.
     */
    void gobouncing(){
        plus.startAnimation(bouncing);
        minus.startAnimation(bouncing);
        mul.startAnimation(bouncing);
        div.startAnimation(bouncing);
        power.startAnimation(bouncing);
        root.startAnimation(bouncing);
    }

    /**
     * Starts and loops the given player only when sound is not muted; a player that is already
     * playing just keeps going.
     */
    public void sethome(MediaPlayer player){
        if(!sound.isActivated()) {
            player.start();
            player.setLooping(true);
        }
    }

    /**
     * Plays the given effect unless muted; static so it works with any of the shared players.
     */
    static void setclick(MediaPlayer player){
        if(!sound.isActivated()) { player.start(); }
    }

    /**
     * sound_pref holds "true" when muted; a missing value reads as "false", so sound starts on.
     */
    void sound_pref_fun(){
        String get_sound_pref=sharedPreferences.getString("sound_pref","false");
        if(get_sound_pref.equals("true")){
            sound.setActivated(true);
        }else{
            sound.setActivated(false);
        }
    }

    /**
     * Maps the stored level string to select_level and the localized button text. A missing value
     * gives Easy, and an unknown string leaves both unchanged.
     */
    void level_pref_fun(){
        String get_level_pref=sharedPreferences.getString("level_pref","Easy");
        if(get_level_pref.equals("Easy")){
            level_home.setText(getResources().getString(R.string.level_easy));
            select_level=1;
        }
        else if(get_level_pref.equals("Medium")){
            level_home.setText(getResources().getString(R.string.level_medium));
            select_level=2;
        }
        else if(get_level_pref.equals("Hard")){
            level_home.setText(getResources().getString(R.string.level_hard));
            select_level=3;
        }
    }

    /**
     * Reads the saved language code, defaulting to eng, and pushes it into the configuration of
     * the app resources so that later string lookups are localized. The language button text is
     * then set from the updated resources.
     */
    void setlanguage(){
        languages_string=sharedPreferences.getString("language","eng");
        res=getResources();
        conf=res.getConfiguration();
        locale=new Locale(languages_string);
        conf.setLocale(locale);
        ds=res.getDisplayMetrics();
        res.updateConfiguration(conf,ds);
        languages.setText(res.getString(R.string.language));
    }

    /**
     * Prompts after three launches, with no minimum install age and a one-day reminder gap;
     * monitor counts this launch before the condition check.
     */
    void rate_reminder(){
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .monitor();
        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);
    }

    /**
     * Requires adview to be set; only the close dialog sets it, just before calling here.
     */
    void display_ads(){
        //ads
        AdRequest adRequest =new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class,extras)
                .build();
        adview.loadAd(adRequest);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Music pauses whenever the screen leaves the foreground, and onResume restarts it through
        // sethome unless muted.
        home_sound.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so this is where the music first starts.
        gobouncing();
        sethome(home_sound);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the music is released here. The sound effects stay for the screens still open and
        // are released by the next home that replaces them.
        home_sound.release();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The immersive sticky flags are reapplied on each focus gain, since they can be cleared
        // while focus was away, for example behind a dialog.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);}
    }
}

/*
 * Runs a worksheet screen that shows three arithmetic problems of one kind and checks the typed
 * answers. The problem kind and the difficulty are read from static fields on home. One of six
 * generators writes each problem's text to the first, second and third labels and appends the
 * expected answer to values, in that same order. The check button then compares values by index
 * against input1 to input3. A banner ad loads on start, and an interstitial is shown if loaded
 * when the screen is left by either on-screen button or by the system back key.
 */
package com.Galvivo.Math.MathGames;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

/**
 * Relies on id() having filled every widget field before any generator, listener or display_ads
 * touches them.
 */
public class write extends AppCompatActivity {
    LinearLayout write_activity;
    TextView title;
    TextView first,second,third;
    EditText input1,input2,input3;
    Button check_answers,new_values,home_btn,back;
    Animation fade_in;
    /**
     * Helper used for the background color table, for computing powers and for formatting
     * exponents.
     */
    power pow = new power();
    /**
     * Expected answers for the three problems, indexed 0 to 2 to match input1 to input3, so it
     * must hold exactly three entries in label order whenever the check button reads it.
     */
    ArrayList<Integer> values = new ArrayList<Integer>();
    private InterstitialAd interstitialAd;
    private AdView adview;
    /**
     * Shared by the interstitial and banner requests so both carry the same max_ad_content_rating
     * extra.
     */
    Bundle extras = new Bundle();
    /**
     * Copied from home.whichone in onCreate and reused by every later regeneration, so the problem
     * kind stays fixed for this screen's lifetime.
     */
    int select_whichone;
    /**
     * Scratch operands overwritten for each of the three problems; only the answers appended to
     * values persist.
     */
    int x,y;
    /**
     * Read once when the activity object is constructed, so a level chosen on home afterwards does
     * not affect this screen until it is recreated. The generators use 1 and 2 as explicit levels,
     * and any other value gets the hardest ranges.
     */
    int range_value = home.select_level;
    /**
     * Used only for its length, which caps how many characters the matching input accepts.
     */
    String answer_string;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.write);
        // get id for every widget

        id();
        // ads
        extras.putString("max_ad_content_rating", "G");
        // The interstitial is loaded here and only shown later, and only if isLoaded() reports
        // true at the moment the player leaves.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest interstitialRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        interstitialAd.loadAd(interstitialRequest);
        // Must run after id() because it uses adview.
        display_ads();
        fade_in = AnimationUtils.loadAnimation(this,R.anim.fade_in);


        // get position that select
        select_whichone = home.whichone;
        // Sets the title once and generates the first set of problems directly, without the fade
        // animation that generation() adds. Any value outside 1 to 6 sets no title and generates
        // nothing.
        switch(select_whichone){
            case 1:
                title.setText(getResources().getString(R.string.add_write));
                generation_addition();
                break;
            case 2:
                title.setText(getResources().getString(R.string.sub_write));
                generation_subtraction();
                break;
            case 3:
                title.setText(getResources().getString(R.string.mul_write));
                generation_multiplication();
                break;
            case 4:
                title.setText(getResources().getString(R.string.div_write));
                generation_division();
                break;
            case 5:
                title.setText(getResources().getString(R.string.exp_write));
                generation_exponentiation();
                break;
            case 6:
                title.setText(getResources().getString(R.string.sqrt_write));
                generation_sqrt();
                break;
        }
        // Discards the current problems and shows a fresh set: it clears the inputs, resets their
        // colors to white, then regenerates.
        new_values.setOnClickListener(new Button.OnClickListener(){
            public void onClick(View view){
                input1.setText("");
                input2.setText("");
                input3.setText("");
                input1.setTextColor(getResources().getColor(R.color.white));
                input2.setTextColor(getResources().getColor(R.color.white));
                input3.setTextColor(getResources().getColor(R.color.white));
                // values must be emptied before regenerating, since the generators append and the
                // checker reads fixed indexes 0 to 2.
                values.clear();
                home.setclick(home.false_sound);
                generation();
            }
        });

        // A full match plays the correct sound and moves straight to a new set. A partial match
        // leaves the problems in place and colors each input red or green so the player can fix
        // only the wrong ones.
        check_answers.setOnClickListener(new Button.OnClickListener(){
            public void onClick(View arg0) {

                // Empty fields are rejected before any parsing, so Integer.parseInt below never
                // sees an empty string.
                if (input1.getText().toString().equals("") || input2.getText().toString().equals("") ||
                        input3.getText().toString().equals("")){
                    home.setclick(home.click);
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_all_val),
                            Toast.LENGTH_SHORT).show();
                }else {
                    // All three answers must match. For example, if values holds 42, 7 and 9 and
                    // the inputs are 42, 7 and 9, the set is accepted.
                    if (values.get(0) == Integer.parseInt(input1.getText().toString()) &&
                            values.get(1) == Integer.parseInt(input2.getText().toString()) &&
                            values.get(2) == Integer.parseInt(input3.getText().toString())) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.good_job),
                                Toast.LENGTH_SHORT).show();
                        home.setclick(home.correct_sound);
                        values.clear();
                        input1.setText("");
                        input2.setText("");
                        input3.setText("");
                        generation();
                    } else {
                        home.setclick(home.false_sound);
                        // Each field is judged on its own, so inputs of 42, 8 and 9 against 42, 7
                        // and 9 turn red only for input2.
                        if (values.get(0) != Integer.parseInt(input1.getText().toString()))
                            input1.setTextColor(getResources().getColor(R.color.red));
                        else
                            input1.setTextColor(getResources().getColor(R.color.green));

                        if (values.get(1) != Integer.parseInt(input2.getText().toString()))
                            input2.setTextColor(getResources().getColor(R.color.red));
                        else
                            input2.setTextColor(getResources().getColor(R.color.green));

                        if (values.get(2) != Integer.parseInt(input3.getText().toString()))
                            input3.setTextColor(getResources().getColor(R.color.red));
                        else
                            input3.setTextColor(getResources().getColor(R.color.green));
                    }
                }
            }
        });

        // Plays the click sound, shows the interstitial if it has finished loading, and closes
        // this screen either way.
        back.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View view) {

                home.setclick(home.click);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    finish();
                }else
                    finish();
            }
        });
        // Works like back, but both branches also call finish on learning.ap before closing this
        // screen.
        home_btn.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View view) {
                home.setclick(home.click);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();

                    learning.ap.finish();
                    finish();
                }else {
                    learning.ap.finish();
                    finish();
                }
            }
        });
    }

    /*******************
     *methods
     **********************/
    void id(){
        adview = findViewById(R.id.adView);
        write_activity = findViewById(R.id.write_activity);
        title = findViewById(R.id.title);
        home_btn = findViewById(R.id.home);
        back = findViewById(R.id.back);
        first = findViewById(R.id.first_op);
        second = findViewById(R.id.second_op);
        third = findViewById(R.id.third_op);

        input1 = findViewById(R.id.input1);
        input2 = findViewById(R.id.input2);
        input3 = findViewById(R.id.input3);

        check_answers = findViewById(R.id.check_answers);
        new_values = findViewById(R.id.new_values);
    }

    /**
     * Shared by both buttons: it resets input colors and values, plays the fade-in on the whole
     * layout, then calls the generator chosen by select_whichone. The title is left unchanged.
     */
    void generation(){
        input1.setTextColor(getResources().getColor(R.color.white));
        input2.setTextColor(getResources().getColor(R.color.white));
        input3.setTextColor(getResources().getColor(R.color.white));
        values.clear();
        write_activity.startAnimation(fade_in);
        switch(select_whichone){
            case 1:
                generation_addition();
                break;
            case 2:
                generation_subtraction();
                break;
            case 3:
                generation_multiplication();
                break;
            case 4:
                generation_division();
                break;
            case 5:
                generation_exponentiation();
                break;
            case 6:
                generation_sqrt();
                break;
        }
    }
    /**
     * Each sum is drawn independently per problem. Level 1 gives operands 0 to 19, level 2 gives
     * 30 to 49, and other levels give 280 to 479, so sums range from 0 to 38, 60 to 98, or 560 to
     * 958.
     */
    void generation_addition(){
        // generate(8) gives 0..7, so pow.colors needs at least eight entries.
        write_activity.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));
        // generate values
        if (range_value == 1){
            x = generate(20);
            y = generate(20);
        }else if (range_value == 2){
            x = generate(20)+30;
            y = generate(20)+30;
        }else {
            x = generate(200)+280;
            y = generate(200)+280;
        }
        first.setText(x+"+"+y+"=");
        values.add(x+y);
        answer_string = ""+(x+y);
        // The length filter lets the player type no more characters than the answer has. For
        // 17+25, answer_string is "42", so input1 accepts two digits.
        input1.setFilters(new InputFilter[] {new InputFilter.LengthFilter(answer_string.length())});

        if (range_value == 1){
            x = generate(20);
            y = generate(20);
        }else if (range_value == 2){
            x = generate(20)+30;
            y = generate(20)+30;
        }else {
            x = generate(200)+280;
            y = generate(200)+280;
        }
        second.setText(x+"+"+y+"=");
        values.add(x + y);
        answer_string = "" + (x + y);
        input2.setFilters(new InputFilter[] {new InputFilter.LengthFilter(answer_string.length())});

        if (range_value == 1){
            x = generate(20);
            y = generate(20);
        }else if (range_value == 2){
            x = generate(20)+30;
            y = generate(20)+30;
        }else {
            x = generate(200)+280;
            y = generate(200)+280;
        }
        third.setText(x+"+"+y+"=");
        values.add(x+y);
        answer_string = ""+(x+y);
        input3.setFilters(new InputFilter[] {new InputFilter.LengthFilter(answer_string.length())});

    }
    /**
     * The subtrahend is drawn relative to x so the difference is never negative. At level 1, x is
     * 15 to 24 and y is 10 to x-5, so the answer is at least 5. At level 2 the answer is at least
     * 20, and at other levels it is at least 40.
     */
    void generation_subtraction(){
        write_activity.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));
        // generate values
        if (range_value == 1){
            x = generate(10)+15;
            // generate(x-14) returns 0 to x-15, and x is at least 15 here, so nextInt always gets
            // a bound of at least 1. For x=20, y falls between 10 and 15 and the answer between 5
            // and 10.
            y = generate(x-14)+10;
        }else if (range_value == 2){
            x = generate(20)+30;
            y = generate(x-29)+10;
        }else {
            x = generate(100)+50;
            y = generate(x-49)+10;
        }
        first.setText(x+"-"+y+"=");
        values.add(x-y);
        answer_string = ""+(x-y);
        input1.setFilters(new InputFilter[] {new InputFilter.LengthFilter(answer_string.length())});
        // second

        if (range_value == 1){
            x = generate(10)+15;
            y = generate(x-14)+10;
        }else if (range_value == 2){
            x = generate(20)+30;
            y = generate(x-29)+10;
        }else {
            x = generate(100)+50;
            y = generate(x-49)+10;
        }
        second.setText(x+"-"+y+"=");
        values.add(x-y);
        answer_string = ""+(x-y);
        input2.setFilters(new InputFilter[] {new InputFilter.LengthFilter(answer_string.length())});

        // third
        if (range_value == 1){
            x = generate(10)+15;
            y = generate(x-14)+10;
        }else if (range_value == 2){
            x = generate(20)+30;
            y = generate(x-29)+10;
        }else {
            x = generate(100)+50;
            y = generate(x-49)+10;
        }
        third.setText(x+"-"+y+"=");
        values.add(x-y);
        answer_string = ""+(x-y);
        input3.setFilters(new InputFilter[] {new InputFilter.LengthFilter(answer_string.length())});
    }
    /**
     * At level 1 operands are 0 to 10, and at levels other than 1 and 2 they are 40 to 59. At
     * level 2 the first problem uses 20 to 39, while the second and third use 20 to 24.
     */
    void generation_multiplication(){
        write_activity.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));
        // generate values
        if (range_value == 1){
            x = generate(11);
            y = generate(11);
        }else if (range_value == 2){
            x = generate(20)+20;
            y = generate(20)+20;
        }else {
            x = generate(20)+40;
            y = generate(20)+40;
        }
        first.setText(x+"×"+y+"=");
        values.add(x*y);
        answer_string = ""+x*y;
        input1.setFilters(new InputFilter[] {new InputFilter.LengthFilter(answer_string.length())});
        // second

        if (range_value == 1){
            x = generate(11);
            y = generate(11);
        }else if (range_value == 2){
            // Level 2 ranges here are narrower than in the first problem: each factor is 20 to 24,
            // so products run from 400 to 576.
            x = generate(5)+20;
            y = generate(5)+20;
        }else {
            x = generate(20)+40;
            y = generate(20)+40;
        }
        second.setText(x+"×"+y+"=");
        values.add(x*y);
        answer_string = ""+x*y;
        input2.setFilters(new InputFilter[] {new InputFilter.LengthFilter(answer_string.length())});

        // third
        if (range_value == 1){
            x = generate(11);
            y = generate(11);
        }else if (range_value == 2){
            x = generate(5)+20;
            y = generate(5)+20;
        }else {
            x = generate(20)+40;
            y = generate(20)+40;
        }
        third.setText(x+"×"+y+"=");
        values.add(x*y);
        answer_string = ""+x*y;
        input3.setFilters(new InputFilter[] {new InputFilter.LengthFilter(answer_string.length())});
    }
    /**
     * Builds a division with no remainder. A multiple of four is picked as the dividend, the
     * divisor is that dividend divided by a random number, and the dividend is then rounded down
     * to a multiple of the divisor.
     */
    void generation_division(){
        write_activity.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));
        // generate values
        if (range_value == 1){
            x = generate(15)+10;
            x *=4;
            // Dividing the smallest dividend by the largest divisor keeps y at least 2 at every
            // level (40/20, 120/35, 400/200), so the modulo and division below never divide by
            // zero.
            y = x/(generate(20)+1);
        }else if (range_value == 2){
            x = generate(20)+30;
            x *=4;
            y = x/(generate(35)+1);
        }else {
            x = generate(100)+100;
            x *=4;
            y = x/(generate(200)+1);
        }
        // Example: x=52 and generate(20)+1=7 give y=7. Then 52%7=3, so x becomes 49 and the shown
        // problem is 49÷7 with answer 7.
        x-=x%y; // to get divisble value
        first.setText(x+"÷"+y+"=");
        values.add(x/y);
        answer_string = ""+x/y;
        input1.setFilters(new InputFilter[] {new InputFilter.LengthFilter(answer_string.length())});
        // second

        if (range_value == 1){
            x = generate(15)+10;
            x *=4;
            y = x/(generate(20)+1);
        }else if (range_value == 2){
            x = generate(20)+30;
            x *=4;
            y = x/(generate(35)+1);
        }else {
            x = generate(100)+100;
            x *=4;
            y = x/(generate(200)+1);
        }
        x-=x%y; // to get divisble value
        second.setText(x+"÷"+y+"=");
        values.add(x/y);
        answer_string = ""+x/y;
        input2.setFilters(new InputFilter[] {new InputFilter.LengthFilter(answer_string.length())});

        // third
        if (range_value == 1){
            x = generate(15)+10;
            x *=4;
            y = x/(generate(20)+1);
        }else if (range_value == 2){
            x = generate(20)+30;
            x *=4;
            y = x/(generate(35)+1);
        }else {
            x = generate(100)+100;
            x *=4;
            y = x/(generate(200)+1);
        }
        x-=x%y; // to get divisble value
        third.setText(x+"÷"+y+"=");
        values.add(x/y);
        answer_string = ""+x/y;
        input3.setFilters(new InputFilter[] {new InputFilter.LengthFilter(answer_string.length())});
    }
    /**
     * The base is 0 to 29. A base of 0 always gets an exponent of 1 to 5, bases 1 to 4 get 0 to 5,
     * and larger bases get 0 to 2, which keeps answers to at most 1024 (4^5).
     */
    void generation_exponentiation(){
        write_activity.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));
        // exponentiation generation
        x = generate(30);
        if (x == 0)
            y = generate(5)+1;
        else if(x < 5)
            y = generate(6);
        else
            y = generate(3);

        // The answer and the displayed exponent both come from pow, and the label shows the base
        // followed by pow.getExponent(y).
        values.add(pow.Math_pow(x,y));
        answer_string = ""+pow.Math_pow(x,y);
        input1.setFilters(new InputFilter[] {new InputFilter.LengthFilter(answer_string.length())});
        first.setText(x+pow.getExponent(y)+"=");
        // second
        x = generate(30);
        if (x == 0)
            y = generate(5)+1;
        else if(x < 5)
            y = generate(6);
        else
            y = generate(3);
        values.add(pow.Math_pow(x,y));
        answer_string = ""+pow.Math_pow(x,y);
        input2.setFilters(new InputFilter[] {new InputFilter.LengthFilter(answer_string.length())});
        second.setText(x+pow.getExponent(y)+"=");
        // third
        x = generate(30);
        if (x == 0)
            y = generate(5)+1;
        else if(x < 5)
            y = generate(6);
        else
            y = generate(3);
        values.add(pow.Math_pow(x,y));
        answer_string = ""+pow.Math_pow(x,y);
        input3.setFilters(new InputFilter[] {new InputFilter.LengthFilter(answer_string.length())});
        third.setText(x + pow.getExponent(y) + "=");

    }
    /**
     * Shows a perfect square and asks for its root. The root y is 0 to 30, so the radicand shown
     * is y squared, up to 900, and the answer has at most two digits.
     */
    void generation_sqrt(){
        write_activity.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));
        // square root generation
        y = generate(31);
        // Example: y=12 is displayed as √144=, and 12 is stored as the answer.
        first.setText("√"+pow.Math_pow(y,2)+"=");
        values.add(y);
        answer_string = ""+y;
        input1.setFilters(new InputFilter[] {new InputFilter.LengthFilter(answer_string.length())});
        // second
        y = generate(31);
        second.setText("√"+pow.Math_pow(y, 2)+"=");
        values.add(y);
        answer_string = ""+y;
        input2.setFilters(new InputFilter[] {new InputFilter.LengthFilter(answer_string.length())});
        // third
        y = generate(31);
        third.setText("√"+pow.Math_pow(y, 2)+"=");
        values.add(y);
        answer_string = ""+y;
        input3.setFilters(new InputFilter[] {new InputFilter.LengthFilter(answer_string.length())});
    }
    /**
     * Returns a value from 0 to x-1 using a new Random for each call. The bound must be positive,
     * or nextInt throws IllegalArgumentException.
     */
    int generate(int x){
        return new Random().nextInt(x);
    }

    /**
     * Loads the banner with the same extras bundle as the interstitial.
     */
    void display_ads(){
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        adview.loadAd(adRequest);
    }

    /**
     * super.onBackPressed() finishes the activity first, and the interstitial, if already loaded,
     * is shown afterwards.
     */
    public void onBackPressed() {
        super.onBackPressed();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Reapplies full-screen immersive flags each time the window regains focus, for example after
     * the interstitial or another window closes. Without this, the navigation bar could stay
     * visible.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {

            this.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            // hide nav bar
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
    }
}

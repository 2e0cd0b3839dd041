/*
 * Runs a timed true-or-false arithmetic drill of 15 questions for one operation and level, both
 * read from home when the activity instance is created. Each generation method draws operands,
 * puts the right answer and one other candidate into values, and picks one of them as the shown
 * result res. The player then judges whether the equation on screen holds. The true and false
 * click handlers compare res with the operands, mark the question's circle and call the same
 * generation method. When time runs out, the CountDownTimer moves on by itself. The handlers, the
 * timer and the generators share round, correct_ans, wrong_ans and no_miss, and the 16th
 * generation call shows the result dialog and resets them.
 */
package com.Galvivo.Math.MathGames;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

/**
 * All state lives in instance fields, so recreate() from the result dialog's play again button
 * starts over with a new instance, new counters and fresh reads of home's selections.
 */
public class fast extends AppCompatActivity
{
    /**
     * Container behind the equation. Each generation method gives it a random colour from
     * pow.colors and replays the fade-in on it.
     */
    LinearLayout plus_proposed_answer;
    private AdView adview;
    private AdView adview_res;
    /**
     * result belongs to the dialog layout and is looked up on the dialog in id(); the other three
     * are in the activity layout.
     */
    TextView question, title, seconds, result;
    /**
     * exit and play_again are buttons of the result dialog, not of the activity layout.
     */
    Button true_value , false_value, back, home_btn, exit, play_again;
    /**
     * Milliseconds per question. It must be set before cdt is constructed, because the timer takes
     * its duration at construction.
     */
    int question_time;
    /**
     * Helper from the same package that supplies Math_pow, getExponent and the colors array used
     * by every generator.
     */
    power pow=new power();
    int x,y;      // operands of the generated question
    int res;      // proposed result
    Animation fade_in;
    Random rand = new Random ();
    /**
     * While a question is built, this holds exactly two candidates: the right answer and one other
     * value. generate(2) picks the shown one, and the list is cleared again before the method
     * returns.
     */
    ArrayList <Integer> values=new ArrayList<>();
    /**
     * correct_ans counts questions answered right with no wrong tap first. round is the 1-based
     * number of the question on screen.
     */
    int correct_ans=0, round=0;
    Dialog dialog;
    boolean no_miss=true; // becomes false once a wrong button was clicked for the current question
    /**
     * Counts questions that ended with a right tap after at least one wrong tap.
     */
    int wrong_ans=0;
    /**
     * A single timer serves every question. Each generation call restarts it, and a right tap or
     * onPause cancels it.
     */
    CountDownTimer cdt; //timer
    /**
     * Copied from home's static fields when the instance is built, so a later change there only
     * takes effect in a new instance. select_whichone 1 to 6 picks the operation in every switch
     * here.
     */
    int select_whichone=home.whichone;
    /**
     * Values 1 and 2 select the two smaller operand ranges, and any other value the largest. The
     * exponentiation and square root generators do not read it.
     */
    int range_value=home.select_level;
    TextView c1p1,c2p1,c3p1,c4p1,c5p1,c6p1,c7p1,c8p1,c9p1,c10p1,c11p1,c12p1,c13p1,c14p1,c15p1; // circles showing the player's correct and false answers
    /**
     * Filled by add_circles_player. Index i marks question i+1.
     */
    ArrayList<TextView> circles_player=new ArrayList<>();

    /**
     * Network extras attached to every ad request built here, banner and interstitial alike.
     */
    Bundle extras = new Bundle();


    /**
     * Loaded once in onCreate. It is shown only if loading has finished by the time back, home,
     * exit or the system back key is used.
     */
    private InterstitialAd interstitialAd;

    /**
     * The order of steps matters: id() must find the views before anything touches them,
     * question_time must be set before cdt is built, cdt must exist before the first generation()
     * starts it, and add_circles_player must follow id() so it copies found views rather than
     * nulls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fast);

        id();

         // The content rating goes into extras before the first AdRequest below is built with this
         // bundle.
         extras.putString("max_ad_content_rating", "G");

        // Prepare the Interstitial Ad Here//
        interstitialAd = new InterstitialAd(this);

        // Insert the Ad Unit ID
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,extras).build());

        // Loads the activity's banner. The dialog's banner is loaded only when the results are
        // shown.
        display_ads(adview);

        fade_in= AnimationUtils.loadAnimation(this,R.anim.fade_in);


        // Time per question depends on the operation: 8 s for addition and square root, 10 s for
        // subtraction, multiplication and powers, and 12 s for division. Any other value of
        // select_whichone leaves question_time at 0 and the title unset.
        switch (select_whichone){
            case 1:question_time=8000;
                title.setText(getResources().getString(R.string.add_fast));break;
            case 2:question_time=10000;
                title.setText(getResources().getString(R.string.sub_fast));break;
            case 3:question_time=10000;
                title.setText(getResources().getString(R.string.mul_fast));break;
            case 4:question_time=12000;
                title.setText(getResources().getString(R.string.div_fast));break;
            case 5:question_time=10000;
                title.setText(getResources().getString(R.string.exp_fast));break;
            case 6:question_time=8000;
                title.setText(getResources().getString(R.string.sqrt_fast));break;

        }

        // The duration is read from question_time here and ticks come once per second.
        cdt=new CountDownTimer(question_time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the remaining time in whole seconds, rounded down by integer division:
                // 7600 ms left displays 7.
                seconds.setText(""+millisUntilFinished/1000);
            }

            @Override
            public void onFinish() {
                // A wrong tap on the question that ran out must not count against the next one.
                no_miss=true;
                // Moves on without touching correct_ans, wrong_ans or any circle, so a timed-out
                // question appears in the result only as unanswered.
                generation();
            }
        };

        // Starting colour. The first generation call below replaces it with one from pow.colors.
        plus_proposed_answer.setBackgroundColor(getResources().getColor(R.color.yellowlight));


        // Runs after id(), which filled the circle fields through id_cercles_player.
        add_circles_player();

        // Shows question 1; round goes from 0 to 1 here.
        generation();

        // A tap on true is right exactly when the shown equation holds. Each case therefore tests
        // the operation named by select_whichone against res, and every case ends by calling its
        // own generator.
        true_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (select_whichone){
                    case 1:
                        // A wrong pick only marks the button red and clears no_miss. The question stays
                        // up until the right button is clicked or the timer ends it.
                        if(x+y!=res){
                            no_miss=false;
                            home.setclick(home.false_sound);
                            true_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                        }
                        else {
                            // Scoring uses round while it still holds the answered question's
                            // number. It must run before the generator advances round, or the
                            // wrong circle would be coloured. Example: question 3 after one wrong
                            // tap adds 1 to wrong_ans and turns circle index 2 red.
                            cdt.cancel();
                            if (no_miss) {
                                correct_ans++;
                                color_player(round);

                            } else {
                                wrong_ans++;
                                errcolor_player(round);
                            }

                            no_miss = true;
                            false_value.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                            home.setclick(home.correct_sound);
                            generation_addition();
                        }
                        break;
                    case 2:
                        if(x-y!=res) {
                            no_miss=false;
                            home.setclick(home.false_sound);
                            true_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                        }
                        else {
                            cdt.cancel();
                            if (no_miss) {
                                correct_ans++;
                                color_player(round);

                            } else {
                                wrong_ans++;
                                errcolor_player(round);
                            }

                            no_miss = true;
                            false_value.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                            home.setclick(home.correct_sound);
                            generation_subtraction();
                        }
                        break;
                    case 3:
                        if(x*y!=res) {
                            no_miss=false;
                            home.setclick(home.false_sound);
                            true_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                        }
                        else {
                            cdt.cancel();
                            if (no_miss) {
                                correct_ans++;
                                color_player(round);

                            } else {
                                wrong_ans++;
                                errcolor_player(round);
                            }

                            no_miss = true;
                            false_value.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                            home.setclick(home.correct_sound);
                            generation_multiplication();
                        }
                        break;
                    case 4:
                        // Plain integer division is exact here, because generation_division trims
                        // x to a multiple of y.
                        if(x/y!=res) {
                            no_miss=false;
                            home.setclick(home.false_sound);
                            true_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                        }
                        else {
                            cdt.cancel();
                            if (no_miss) {
                                correct_ans++;
                                color_player(round);

                            } else {
                                wrong_ans++;
                                errcolor_player(round);
                            }

                            no_miss = true;
                            false_value.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                            home.setclick(home.correct_sound);
                            generation_division();
                        }
                        break;
                    case 5:
                        // The right power comes from pow.Math_pow, the same call the generator
                        // used to build the candidates.
                        if(pow.Math_pow(x,y)!=res) {
                            no_miss=false;
                            home.setclick(home.false_sound);
                            true_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                        }
                        else {
                            cdt.cancel();
                            if (no_miss) {
                                correct_ans++;
                                color_player(round);

                            } else {
                                wrong_ans++;
                                errcolor_player(round);
                            }

                            no_miss = true;
                            false_value.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                            home.setclick(home.correct_sound);
                            generation_exponentiation();
                        }
                        break;
                    case 6:
                        // Checks the root by squaring res and comparing with x. For x = 49, res 7
                        // passes and res 9 fails.
                        if(x!=pow.Math_pow(res,2)){
                            no_miss=false;
                            home.setclick(home.false_sound);
                            true_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                        }
                        else {
                            cdt.cancel();
                            if (no_miss){
                                correct_ans++;
                                color_player(round);

                            }else {
                                wrong_ans++;
                                errcolor_player(round);
                            }

                            no_miss=true;
                            false_value.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                            home.setclick(home.correct_sound);
                            generation_sqrt();
                        }
                        break;


                }
            }
        });

        // The mirror of the true handler: a tap on false is wrong exactly when the shown equation
        // holds, and right when res is the other candidate.
        false_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (select_whichone){
                    case 1:
                        if(x+y==res){
                            no_miss=false;
                            home.setclick(home.false_sound);
                            false_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                        }
                        else{
                            cdt.cancel();
                            if (no_miss){
                                correct_ans++;
                                color_player(round);

                            }else {
                                wrong_ans++;
                                errcolor_player(round);
                            }

                            no_miss=true;
                            // Gives the true button back its normal green look, the same one every
                            // generator sets.
                            true_value.setBackground(getResources().getDrawable(R.drawable.shapegreen));
                            home.setclick(home.correct_sound);
                            generation_addition();
                        }
                        break;
                    case 2:
                        if(x-y==res){
                            no_miss=false;
                            home.setclick(home.false_sound);
                            false_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                        }
                        else{
                            cdt.cancel();
                            if (no_miss){
                                correct_ans++;
                                color_player(round);

                            }else {
                                wrong_ans++;
                                errcolor_player(round);
                            }

                            no_miss=true;
                            true_value.setBackground(getResources().getDrawable(R.drawable.shapegreen));
                            home.setclick(home.correct_sound);
                            generation_subtraction();
                        }
                        break;
                    case 3:
                        if(x*y==res){
                            no_miss=false;
                            home.setclick(home.false_sound);
                            false_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                        }
                        else{
                            cdt.cancel();
                            if (no_miss){
                                correct_ans++;
                                color_player(round);

                            }else {
                                wrong_ans++;
                                errcolor_player(round);
                            }

                            no_miss=true;
                            true_value.setBackground(getResources().getDrawable(R.drawable.shapegreen));
                            home.setclick(home.correct_sound);
                            generation_multiplication();
                        }
                        break;
                    case 4:
                        // Exact integer division, as in the true handler.
                        if(x/y==res){
                            no_miss=false;
                            home.setclick(home.false_sound);
                            false_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                        }
                        else{
                            cdt.cancel();
                            if (no_miss){
                                correct_ans++;
                                color_player(round);

                            }else {
                                wrong_ans++;
                                errcolor_player(round);
                            }

                            no_miss=true;
                            true_value.setBackground(getResources().getDrawable(R.drawable.shapegreen));
                            home.setclick(home.correct_sound);
                            generation_division();
                        }break;
                    case 5:
                        // Compares against the same pow.Math_pow value the generator put among the
                        // candidates.
                        if(pow.Math_pow(x,y)==res){
                            no_miss=false;
                            home.setclick(home.false_sound);
                            false_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                        }
                        else{
                            cdt.cancel();
                            if (no_miss){
                                correct_ans++;
                                color_player(round);

                            }else {
                                wrong_ans++;
                                errcolor_player(round);
                            }

                            no_miss=true;
                            true_value.setBackground(getResources().getDrawable(R.drawable.shapegreen));
                            home.setclick(home.correct_sound);
                            generation_exponentiation();
                        }
                        break;
                    case 6:
                        // Square-root check by squaring res, as in the true handler.
                        if(x==pow.Math_pow(res,2)){
                            no_miss=false;
                            home.setclick(home.false_sound);
                            false_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                        }
                        else{
                            cdt.cancel();
                            if (no_miss){
                                correct_ans++;
                                color_player(round);

                            }else {
                                wrong_ans++;
                                errcolor_player(round);
                            }

                            no_miss=true;
                            true_value.setBackground(getResources().getDrawable(R.drawable.shapegreen));
                            home.setclick(home.correct_sound);
                            generation_sqrt();
                        }
                        break;

                }
            }
        });

        // The activity finishes whether or not the ad is ready. The running countdown is stopped
        // by onPause as the activity leaves.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                home.setclick(home.click);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    finish();
                } else {

                    finish();
                }
            }
        });

        // Besides this activity it also calls finish on learning.ap, so the screen held there
        // closes as well.
        home_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                home.setclick(home.click);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    learning.ap.finish();
                    finish();
                } else {
                    learning.ap.finish();
                    finish();
                }
            }
        });


    }

    // Identification
    void id(){
        // Views of the activity layout are found with the activity's findViewById. The result
        // dialog is built once here, and its views are found on the dialog because they are not
        // part of the activity layout.
        adview=findViewById(R.id.adView);
        title=findViewById(R.id.title);
        seconds=findViewById(R.id.seconds);
        back=findViewById(R.id.back);
        home_btn=findViewById(R.id.home);
        plus_proposed_answer=findViewById(R.id.plus_proposed_answer);
        question=findViewById(R.id.preposition);
        false_value=findViewById(R.id.false_btn);
        true_value=findViewById(R.id.true_btn);

        dialog = new Dialog (this);
        // The title feature is dropped before setContentView, the order Dialog needs for
        // requestWindowFeature to apply.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.result);
        result=dialog.findViewById(R.id.result);
        exit=dialog.findViewById(R.id.exit);
        play_again=dialog.findViewById(R.id.play_again);
        adview_res=dialog.findViewById(R.id.adView);

        // Circle fields must be set before add_circles_player copies them into circles_player.
        id_cercles_player();


    }
    // add all circles to the list
    void add_circles_player(){

        // Insertion order maps list index to question number: c1p1 at index 0 for question 1, up
        // to c15p1 at index 14 for question 15, matching the 15 questions per drill.
        circles_player.add(c1p1);
        circles_player.add(c2p1);
        circles_player.add(c3p1);
        circles_player.add(c4p1);
        circles_player.add(c5p1);
        circles_player.add(c6p1);
        circles_player.add(c7p1);
        circles_player.add(c8p1);
        circles_player.add(c9p1);
        circles_player.add(c10p1);
        circles_player.add(c11p1);
        circles_player.add(c12p1);
        circles_player.add(c13p1);
        circles_player.add(c14p1);
        circles_player.add(c15p1);

    }
    //Methods colors
    void color_player(int round){
        // round is 1-based, so question 1 colors circle 0 (c1p1). The round!=0 check keeps get(-1) from
        // being called while round holds its reset value.
        if(round!=0)
            circles_player.get(round-1).setBackground(getResources().getDrawable(R.drawable.shapeoval_green));
    }

    /**
     * Same 1-based indexing and round 0 guard as color_player, but with the red oval for a
     * question that needed more than one tap.
     */
    void errcolor_player(int round){
        if(round!=0)
            circles_player.get(round-1).setBackground(getResources().getDrawable(R.drawable.shapeoval_red));
    }

    // Method to identify cercles of player
    void id_cercles_player(){
        c1p1=findViewById(R.id.cercle1_player);
        c2p1=findViewById(R.id.cercle2_player);
        c3p1=findViewById(R.id.cercle3_player);
        c4p1=findViewById(R.id.cercle4_player);
        c5p1=findViewById(R.id.cercle5_player);
        c6p1=findViewById(R.id.cercle6_player);
        c7p1=findViewById(R.id.cercle7_player);
        c8p1=findViewById(R.id.cercle8_player);
        c9p1=findViewById(R.id.cercle9_player);
        c10p1=findViewById(R.id.cercle10_player);
        c11p1=findViewById(R.id.cercle11_player);
        c12p1=findViewById(R.id.cercle12_player);
        c13p1=findViewById(R.id.cercle13_player);
        c14p1=findViewById(R.id.cercle14_player);
        c15p1=findViewById(R.id.cercle15_player);

    }



    // random value from 0 to max_value - 1
    int generate(int max_value){
        // Random.nextInt throws IllegalArgumentException for a bound of 0 or less. This is why the
        // addition and multiplication generators guard sums and products that can be 0.
        // generate(1) always returns 0.
        return rand.nextInt(max_value);
    }


    /**
     * Used for the first question and after a timeout. The click handlers call the specific
     * generator directly. A select_whichone outside 1 to 6 matches no case and shows no question.
     */
    void generation() {
        switch (select_whichone) {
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
    void generation_addition(){
        // round is the 1-based question number. It is advanced before the check, so questions 1 to 15
        // are shown and the 16th call ends the round with the result dialog.
        round++;
        if(round<=15){
            // The fade-in replays on every question, so a new equation is visible as a change even
            // if its colour repeats.
            plus_proposed_answer.startAnimation(fade_in);
            // pow.colors must hold at least 8 colour resources, since the index runs from 0 to 7.
            plus_proposed_answer.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));
            // Restarts the countdown at full question_time for the new question.
            cdt.start();

            // Clears any red left on either button by wrong taps on the previous question.
            true_value.setBackground(getResources().getDrawable(R.drawable.shapegreen));
            false_value.setBackground(getResources().getDrawable(R.drawable.shaperoot));

            if(range_value==1){
                // Level 1: both operands are 0 to 19.
                x=generate(20);
                y=generate(20);
            }else if(range_value==2){
                // Level 2: both operands are 30 to 49.
                x=generate(20)+30;
                y=generate(20)+30;
            }else{
                // Other levels: both operands are 280 to 479.
                x=generate(200)+280;
                y=generate(200)+280;
            }

            // The other candidate is drawn from 0 to x+y-1, so it stays below the sum. Example:
            // x=3, y=4 gives a candidate of 0 to 6 against the right 7. When both are 0, the bound
            // would be 0 and throw, so 2 is used instead, which also differs from the sum 0.
            if(x!=0 || y!=0)
                values.add(generate(x+y));
            else
                values.add(2);
            values.add(x+y);


            // Index 0 or 1 with equal chance, so the shown equation is true about half the time.
            res=values.get(generate(2));

            question.setText(x+"+"+y+"="+res);
            // Emptying the list keeps it at exactly two entries for the next question.
            values.clear();
        }
        else {
            // Unanswered means timed out, which is 15 minus the questions ended by a right tap.
            // Example: 10 correct and 3 wrong give 2 unanswered.
            result.setText(getResources().getString(R.string.correct_answers) + correct_ans + "\n" +
                    getResources().getString(R.string.false_answers) + wrong_ans + "\n"+
                    getResources().getString(R.string.unanswered_questions) +(15-(correct_ans+wrong_ans))
            );
            // Not cancelable, so the back key or an outside tap cannot close it. The player must
            // choose exit or play again.
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

            // The listeners are set anew each time the results are shown, replacing any set
            // before.
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        finish();
                    } else {
                        finish();
                    }
                }
            });

            play_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // recreate() builds a new instance, so counters, circles, timer and the home
                    // selections all start over.
                    recreate();
                    dialog.dismiss ();
                }
            });
            // The banner inside the dialog is requested only now that the results are shown.
            display_ads(adview_res);
            // With round back at 0, onResume does not restart the timer while the dialog is up,
            // and the colour methods ignore round 0.
            round=0;correct_ans=0;wrong_ans=0;values.clear();
            dialog.show();
        }


    }

    /**
     * Same flow as addition. Only the operand ranges and the other candidate differ, and these
     * keep x-y at least 5.
     */
    void generation_subtraction(){
        round++;
        if(round<=15){
            plus_proposed_answer.startAnimation(fade_in);
            plus_proposed_answer.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));
            cdt.start();

            true_value.setBackground(getResources().getDrawable(R.drawable.shapegreen));
            false_value.setBackground(getResources().getDrawable(R.drawable.shaperoot));

            if(range_value==1){
                // Level 1: x is 15 to 24.
                x=generate(10)+15;
                // generate(x-14) runs 0 to x-15, so y is 10 to x-5 and the difference is at least
                // 5. Example: x=20 gives y from 10 to 15 and a difference of 5 to 10.
                y=generate(x-14)+10;
            }else if(range_value==2){
                // Level 2: x is 30 to 49.
                x=generate(20)+30;
                // y is 10 to x-20, so the difference is at least 20. Example: x=35 gives y from 10
                // to 15.
                y=generate(x-29)+10;
            }else{
                // Other levels: x is 50 to 149.
                x=generate(100)+50;
                // y is 10 to x-40, so the difference is at least 40.
                y=generate(x-49)+10;
            }


            // The difference is at least 5, so the bound is positive. The other candidate lies
            // from 0 to the difference minus 1, below the right answer.
            values.add(generate(x-y));
            values.add(x-y);

            res=values.get(generate(2));


            question.setText(x+"-"+y+"="+res);
            values.clear();
        }
        else {
            // Result handling is the same as in generation_addition, including the reset before
            // the dialog is shown.
            result.setText(getResources().getString(R.string.correct_answers) + correct_ans + "\n" +
                    getResources().getString(R.string.false_answers) + wrong_ans + "\n"+
                    getResources().getString(R.string.unanswered_questions) +(15-(correct_ans+wrong_ans))
            );
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        finish();
                    } else {
                        finish();
                    }
                }
            });

            play_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recreate();
                    dialog.dismiss ();
                }
            });
            display_ads(adview_res);
            round=0;correct_ans=0;wrong_ans=0;values.clear();
            dialog.show();
        }
    }

    /**
     * Same flow as addition, with multiplication operands and candidates.
     */
    void generation_multiplication(){
        round++;
        if(round<=15){
            plus_proposed_answer.startAnimation(fade_in);
            plus_proposed_answer.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));
            cdt.start();

            true_value.setBackground(getResources().getDrawable(R.drawable.shapegreen));
            false_value.setBackground(getResources().getDrawable(R.drawable.shaperoot));

            // Level 1: both operands are 0 to 10. Level 2: 20 to 39. Other levels: 40 to 59.
            if(range_value==1){x=generate(11);y=generate(11);}
            else if(range_value==2){x=generate(20)+20;
                y=generate(20)+20;}
            else{
                x=generate(20)+40;
                y=generate(20)+40;
            }


            // With both operands nonzero, the other candidate is generate(x*y)+x, which lies from
            // x to x*y+x-1. Example: x=2, y=3 gives 2 to 7. A zero operand would make the bound 0
            // and throw, so a value from 0 to 10 is used instead.
            if(x!=0 && y!=0)
                values.add(generate(x*y)+x);
            else
                values.add(generate(11));
            values.add(x*y);

            res=values.get(generate(2));



            question.setText(x+"\u00D7"+y+"="+res);
            values.clear();
        }
        else {
            result.setText(getResources().getString(R.string.correct_answers) + correct_ans + "\n" +
                    getResources().getString(R.string.false_answers) + wrong_ans + "\n"+
                    getResources().getString(R.string.unanswered_questions) +(15-(correct_ans+wrong_ans))
            );
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        finish();
                    } else {
                        finish();
                    }
                }
            });

            play_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recreate();
                    dialog.dismiss ();
                }
            });
            display_ads(adview_res);
            round=0;correct_ans=0;wrong_ans=0;values.clear();
            dialog.show();
        }
    }

    /**
     * Builds an exact division: a multiple of 4 as dividend, a divisor derived from it, then the
     * dividend trimmed so the quotient has no remainder.
     */
    void generation_division(){
        round++;
        if(round<=15){
            plus_proposed_answer.startAnimation(fade_in);
            plus_proposed_answer.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));
            cdt.start();

            true_value.setBackground(getResources().getDrawable(R.drawable.shapegreen));
            false_value.setBackground(getResources().getDrawable(R.drawable.shaperoot));

            // Level 1: x is 40 to 96 in steps of 4 and the divisor draw is 1 to 20, so y is at
            // least 2. Level 2: x is 120 to 196, the draw is 1 to 35, and y is at least 3. Other
            // levels: x is 400 to 796, the draw is 1 to 200, and y is at least 2. So y is never 0.
            if(range_value==1) { x=generate(15)+10;x=x*4;y=x/(generate(20)+1);}
            else if(range_value==2){ x=generate(20)+30;x=x*4;y=x/(generate(35)+1);}
            else {x=generate(100)+100;x=x*4;y=x/(generate(200)+1);}

            // Rounds x down to a multiple of y. Example: x=52 with a draw of 5 gives y=10, then x
            // becomes 50 and the quotient is 5.
            x=x-x%y;

            // The right quotient comes first, then the quotient plus 1 to 4, so the two candidates
            // always differ.
            values.add(x/y);
            values.add((x/y)+generate(4)+1);

            res=values.get(generate(2));

            question.setText(x+"\u00F7"+y+"="+res);
            values.clear();
        }
        else {
            result.setText(getResources().getString(R.string.correct_answers) + correct_ans + "\n" +
                    getResources().getString(R.string.false_answers) + wrong_ans + "\n"+
                    getResources().getString(R.string.unanswered_questions) +(15-(correct_ans+wrong_ans))
            );
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        finish();
                    } else {
                        finish();
                    }
                }
            });

            play_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recreate();
                    dialog.dismiss ();
                }
            });
            display_ads(adview_res);
            round=0;correct_ans=0;wrong_ans=0;values.clear();
            dialog.show();
        }
    }

    /**
     * Does not read range_value: every level uses the same base and exponent ranges.
     */
    void generation_exponentiation(){
        round++;
        if(round<=15){
            plus_proposed_answer.startAnimation(fade_in);
            plus_proposed_answer.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));
            cdt.start();

            true_value.setBackground(getResources().getDrawable(R.drawable.shapegreen));
            false_value.setBackground(getResources().getDrawable(R.drawable.shaperoot));

            // The base is 0 to 29.
            x=generate(30);
            // Base 0 gets an exponent of 1 to 5. Bases 1 to 4 get 0 to 5, and larger bases only 0
            // to 2.
            if(x==0)  y=generate(5)+1;
            else if(x<5) y=generate(6);
            else y=generate(3);


            values.add(pow.Math_pow(x,y));
            // The other candidate is the power plus 1 to 5, so it is larger than the value the
            // true handler accepts.
            values.add(pow.Math_pow(x,y)+generate(5)+1);

            res=values.get(generate(2));
            // The exponent text comes from pow.getExponent(y) and is placed right after the base.
            question.setText(x+pow.getExponent(y)+"="+res);

            values.clear();
        }
        else {
            result.setText(getResources().getString(R.string.correct_answers) + correct_ans + "\n" +
                    getResources().getString(R.string.false_answers) + wrong_ans + "\n"+
                    getResources().getString(R.string.unanswered_questions) +(15-(correct_ans+wrong_ans))
            );
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        finish();
                    } else {
                        finish();
                    }
                }
            });

            play_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recreate();
                    dialog.dismiss ();
                }
            });
            display_ads(adview_res);
            round=0;correct_ans=0;wrong_ans=0;values.clear();
            dialog.show();
        }
    }

    /**
     * Does not read range_value. The root y is 0 to 29, and x is built from it, so the radicand
     * always has a whole root.
     */
    void generation_sqrt(){
        round++;
        if(round<=15){
            plus_proposed_answer.startAnimation(fade_in);
            plus_proposed_answer.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));
            cdt.start();

            true_value.setBackground(getResources().getDrawable(R.drawable.shapegreen));
            false_value.setBackground(getResources().getDrawable(R.drawable.shaperoot));

            y=generate(30);
            x=pow.Math_pow(y,2);

            // Candidates are the root itself and the root plus 1 to 5.
            values.add(y);
            values.add(y+generate(5)+1);

            res=values.get(generate(2));
            question.setText("\u221A"+x+"="+res);

            values.clear();
        }
        else {
            result.setText(getResources().getString(R.string.correct_answers) + correct_ans + "\n" +
                    getResources().getString(R.string.false_answers) + wrong_ans + "\n"+
                    getResources().getString(R.string.unanswered_questions) +(15-(correct_ans+wrong_ans))
            );
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        finish();
                    } else {
                        finish();
                    }
                }
            });

            play_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recreate();
                    dialog.dismiss ();
                }
            });
            display_ads(adview_res);
            round=0;correct_ans=0;wrong_ans=0;values.clear();
            dialog.show();
        }
    }


    // Ads Display

    void display_ads(AdView a){
        // Each call builds a fresh request carrying the shared extras, including the content
        // rating.
        a.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,extras).build());

    }

    /**
     * Stops the countdown so no question times out while the activity is in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        cdt.cancel();
    }

    /**
     * Also runs right after onCreate, where round is already 1, so the first question's timer is
     * restarted at full time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The question on screen gets its full time again. After the last question round is 0 and the
        // result dialog stays without a countdown.
        if(round!=0){
            cdt.cancel();
            cdt.start();
        }
    }
    /**
     * The default back handling finishes the activity first. The interstitial is then shown if it
     * has finished loading.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }
    }

    /**
     * The immersive flags are applied again on every focus gain, for example after the result
     * dialog or an ad has held focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

}

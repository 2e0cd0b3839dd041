/*
 * Runs a fifteen-round true-or-false arithmetic quiz. Each round shows a statement made of two
 * operands and a proposed result, and that result is either the real answer or a decoy. onCreate
 * reads the operation and level from home and calls id() to look up the views and build the result
 * dialog. It then starts the ad requests and calls generation(), which hands off to one generator
 * per operation. Each generator advances round and either draws a new question into x, y and res
 * or, after round fifteen, shows the score dialog and resets the counters. The True and False
 * listeners recompute the real answer from x, y and res, score the round, and schedule the next
 * generation() 800 ms later while waiting blocks further taps.
 */
package com.Galvivo.Math.MathGames;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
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

public class true_false extends AppCompatActivity {
    /**
     * Scratch list for one question. A generator adds exactly two entries, the decoy at index 0
     * and the real answer at index 1, picks one at random as res, then clears the list.
     */
    ArrayList<Integer> values = new ArrayList<Integer>();
    /**
     * Supplies Math_pow, getExponent and the colors array, which both the generators and the
     * answer checks use.
     */
    power pow = new power();
    private AdView adview,adview_res;
    TextView title,question ,correct,wrong,result;
    TextView c1p1,c2p1,c3p1,c4p1,c5p1,c6p1,c7p1,c8p1,c9p1,c10p1,c11p1,c12p1,c13p1,c14p1,c15p1;
    Button back,home_btn,true_value,false_value,exit,play_again;
    LinearLayout plus_proposed_answer;
    /**
     * x, y and res hold the current question, and both button listeners read them to decide which
     * tap is right. range_value is copied from home.select_level when this object is constructed:
     * 1 and 2 pick the two smaller operand ranges and any other value picks the largest. round is
     * the 1-based number of the question on screen.
     */
    int res,x,y,range_value= home.select_level,correct_ans=0,round=0;
    boolean no_miss=true;
    /**
     * True from a right tap until generation() shows the next question, so that taps in between
     * are not scored.
     */
    boolean waiting=false;
    /**
     * select_whichone is copied from home.whichone and chooses the operation, 1 to 6 in the
     * switches below. With any other value the title is left as the layout has it and generation()
     * draws no question.
     */
    int wrong_ans=0,select_whichone= home.whichone;
    Dialog dialog;
    /**
     * Index i holds the circle for round i+1, filled in that order by add_circles_player().
     */
    ArrayList<TextView> circles_player =new ArrayList<TextView>();
    /**
     * Network extras attached to every ad request built in this activity, for the interstitial and
     * for both banners.
     */
    Bundle extras = new Bundle();
    Animation move_up;
    private InterstitialAd interstitialAd ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.true_false);
        // id() must follow setContentView because findViewById searches the content view that was
        // just set.
        id();


        // The rating extra is put before any request is built, so the interstitial request below
        // and the banner requests from display_ads all carry it.
        extras.putString("max_ad_content_rating", "G");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The interstitial starts loading here. Back, home and the result dialog's exit only show
        // it if isLoaded() is true when tapped, and otherwise they simply finish.
        interstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,extras).build());
        display_ads(adview);
        move_up= AnimationUtils.loadAnimation(this,R.anim.move_up);

        // No default branch, so an operation outside 1 to 6 leaves the title text unchanged.
        switch (select_whichone){
            case 1  : title.setText(getResources().getString(R.string.add_true_false));
                break;
            case 2  : title.setText(getResources().getString(R.string.sub_true_false));
                break;
            case 3  : title.setText(getResources().getString(R.string.mul_true_false));
                break;
            case 4  : title.setText(getResources().getString(R.string.div_true_false));
                break;
            case 5  : title.setText(getResources().getString(R.string.exp_true_false));
                break;
            case 6  : title.setText(getResources().getString(R.string.sqrt_true_false));
                break;
        }
        // add_circles_player() needs the circles looked up inside id(), and generation() needs move_up
        // loaded, so both calls must stay after those steps.
        add_circles_player();
        generation();



        true_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a right answer's 800 ms pause is still running, so one round
                // cannot be scored twice.
                if(waiting) return;
                switch (select_whichone){
                    // For addition the statement is true when x+y equals the shown res, so in this
                    // branch True is the right tap.
                    case 1  :if((x+y)==res) {
                        // no_miss stays true only while no wrong button has been tapped in this round.
                        // A right tap scores a correct answer if no_miss is true, or a wrong one if the
                        // player missed first. Either way the round ends here and no_miss is reset for
                        // the next question.
                        if(no_miss){
                        correct_ans++;
                        correct.setText(correct_ans+"");
                        // round was already advanced by the generation() call that showed this
                        // question, so it is the 1-based number color_player expects.
                        color_player(round);
                    }else {
                        wrong_ans++;
                        wrong.setText(wrong_ans+"");
                        errcolor_player(round);
                    }
                        no_miss = true;
                        // A miss in this round can only have come from the False listener, which
                        // turned false_value red. That background is restored here before the next
                        // question.
                        false_value.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                        home.setclick(home.correct_sound);

                        // The next question comes 800 ms later, so the feedback colour and sound
                        // are seen first. generation() also advances the round counter.
                        waiting=true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                generation();
                            }
                        }, 800);

                }else {
                        // A miss changes no counter and keeps the question on screen, so the
                        // player must still tap False to end the round. The tapped True button
                        // turns red.
                        no_miss=false;
                        home.setclick(home.false_sound);
                        true_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                    }
                        break;

                    // Same scoring pattern as addition, with x-y as the real answer.
                    case 2  :if((x-y)==res) {
                        if(no_miss){
                        correct_ans++;
                        correct.setText(correct_ans+"");
                        color_player(round);
                    }else {
                        wrong_ans++;
                        wrong.setText(wrong_ans+"");
                        errcolor_player(round);
                    }
                        no_miss = true;
                        false_value.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                        home.setclick(home.correct_sound);
                        waiting=true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                generation();
                            }
                        }, 800);
                }
                else {
                        no_miss=false;
                        home.setclick(home.false_sound);
                        true_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                    }
                        break;
                    // Same pattern, with x*y as the real answer.
                    case 3  :if((x*y)==res) {
                        if(no_miss){
                        correct_ans++;
                        correct.setText(correct_ans+"");
                        color_player(round);
                    }else {
                        wrong_ans++;
                        wrong.setText(wrong_ans+"");
                        errcolor_player(round);
                    }
                        no_miss = true;
                        false_value.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                        home.setclick(home.correct_sound);
                        waiting=true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                generation();
                            }
                        }, 800);
                }else {
                        no_miss=false;
                        home.setclick(home.false_sound);
                        true_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                    }
                        break;

                    // Division is checked by multiplying back. generation_division makes x an
                    // exact multiple of y, so with x=51 and y=17 only res=3 passes, since 17*3=51.
                    case 4  :if((y*res)==x) {
                            if(no_miss){
                        correct_ans++;
                        correct.setText(correct_ans+"");
                        color_player(round);
                            }else {
                                wrong_ans++;
                                wrong.setText(wrong_ans+"");
                                errcolor_player(round);
                            }
                        no_miss = true;
                        false_value.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                        home.setclick(home.correct_sound);
                        waiting=true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                generation();
                            }
                        }, 800);
                    }else {
                            no_miss=false;
                            home.setclick(home.false_sound);
                            true_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                    }
                        break;
                    // Recomputes pow.Math_pow(x, y), the same call the generator used for the real
                    // answer, and compares it with res.
                    case 5  :if(pow.Math_pow(x,y)==res) {
                            if(no_miss){
                        correct_ans++;
                        correct.setText(correct_ans+"");
                        color_player(round);
                            }else {
                                wrong_ans++;
                                wrong.setText(wrong_ans+"");
                                errcolor_player(round);
                            }
                        no_miss = true;
                        false_value.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                        home.setclick(home.correct_sound);
                        waiting=true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                generation();
                            }
                        }, 800);
                    }else {
                            no_miss=false;
                            home.setclick(home.false_sound);
                            true_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                    }
                        break;
                    case 6  :
                        // The square-root statement is checked by squaring res through Math_pow
                        // and comparing with x. The generator built x as Math_pow(y,2), so res
                        // equal to y passes.
                        if(x==pow.Math_pow(res,2)) {
                            if(no_miss){
                                correct_ans++;
                                correct.setText(correct_ans+"");
                                color_player(round);
                            }else {
                                wrong_ans++;
                                wrong.setText(wrong_ans+"");
                                errcolor_player(round);
                            }
                            no_miss = true;
                            false_value.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                            home.setclick(home.correct_sound);
                            waiting=true;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    generation();
                                }
                            }, 800);
                        }else {
                            no_miss=false;
                            home.setclick(home.false_sound);
                            true_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                        }
                        break;


                }
            }
        });

        false_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(waiting) return;
                switch (select_whichone){
                    // The False listener mirrors the True one. When the statement holds, False is
                    // the miss: it turns red and no_miss drops, and the round stays open.
                    case 1  :if((x+y)==res) {
                        no_miss=false;
                        home.setclick(home.false_sound);
                        false_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                    }
                        else {
                        // The statement is false, so False is the right tap and is scored like a
                        // right True tap. The block then restores true_value to shapegreen in case
                        // a True miss turned it red.
                        if(no_miss){
                                        correct_ans++;
                                        correct.setText(correct_ans+"");
                                        color_player(round);
                                    }else {
                                        wrong_ans++;
                                        wrong.setText(wrong_ans+"");
                                        errcolor_player(round);
                                    }
                                    no_miss = true;
                                    true_value.setBackground(getResources().getDrawable(R.drawable.shapegreen));
                                    home.setclick(home.correct_sound);
                                    correct.setText(correct_ans+"");
                                    waiting=true;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            generation();
                                        }
                                    }, 800);
                    }
                        break;
                    // Mirror of the subtraction check in the True listener.
                    case 2  :if((x-y)==res) {
                        no_miss=false;
                        home.setclick(home.false_sound);
                        false_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                    }
                        else {
                                        if(no_miss){
                                        correct_ans++;
                                        correct.setText(correct_ans+"");
                                        color_player(round);
                                    }else {
                                        wrong_ans++;
                                        wrong.setText(wrong_ans+"");
                                        errcolor_player(round);
                                    }
                                    no_miss = true;
                                    true_value.setBackground(getResources().getDrawable(R.drawable.shapegreen));
                                    home.setclick(home.correct_sound);
                                    correct.setText(correct_ans+"");
                                    waiting=true;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            generation();
                                        }
                                    }, 800);
                    }
                        break;
                    // Mirror of the multiplication check.
                    case 3  :if((x*y)==res) {
                        no_miss=false;
                        home.setclick(home.false_sound);
                        false_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                    }
                        else {
                                        if(no_miss){
                                        correct_ans++;
                                        correct.setText(correct_ans+"");
                                        color_player(round);
                                    }else {
                                        wrong_ans++;
                                        wrong.setText(wrong_ans+"");
                                        errcolor_player(round);
                                    }
                                    no_miss = true;
                                    true_value.setBackground(getResources().getDrawable(R.drawable.shapegreen));
                                    home.setclick(home.correct_sound);
                                    correct.setText(correct_ans+"");
                                    waiting=true;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            generation();
                                        }
                                    }, 800);
                    }
                        break;

                    // Mirror of the division check, again using multiplication so no division is
                    // done here.
                    case 4  :if((res*y)==x) {
                        no_miss=false;
                        home.setclick(home.false_sound);
                        false_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                    }
                        else {
                                        if(no_miss){
                                        correct_ans++;
                                        correct.setText(correct_ans+"");
                                        color_player(round);
                                    }else {
                                        wrong_ans++;
                                        wrong.setText(wrong_ans+"");
                                        errcolor_player(round);
                                    }
                                    no_miss = true;
                                    true_value.setBackground(getResources().getDrawable(R.drawable.shapegreen));
                                    home.setclick(home.correct_sound);
                                    correct.setText(correct_ans+"");
                                    waiting=true;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            generation();
                                        }
                                    }, 800);

                    }
                        break;
                    // Mirror of the exponentiation check.
                    case 5  :if((pow.Math_pow(x,y))==res) {
                        no_miss=false;
                        home.setclick(home.false_sound);
                        false_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                    }
                        else {
                                        if(no_miss){
                                        correct_ans++;
                                        correct.setText(correct_ans+"");
                                        color_player(round);
                                    }else {
                                        wrong_ans++;
                                        wrong.setText(wrong_ans+"");
                                        errcolor_player(round);
                                    }
                                    no_miss = true;
                                    true_value.setBackground(getResources().getDrawable(R.drawable.shapegreen));
                                    home.setclick(home.correct_sound);
                                    correct.setText(correct_ans+"");
                                    waiting=true;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            generation();
                                        }
                                    }, 800);
                    }
                        break;
                    // Mirror of the square-root check.
                    case 6  :if(x==(pow.Math_pow(res,2))) {
                        no_miss=false;
                        home.setclick(home.false_sound);
                        false_value.setBackground(getResources().getDrawable(R.drawable.shapered));
                    }
                        else {
                                        if(no_miss){
                                        correct_ans++;
                                        correct.setText(correct_ans+"");
                                        color_player(round);
                                    }else {
                                        wrong_ans++;
                                        wrong.setText(wrong_ans+"");
                                        errcolor_player(round);
                                    }
                                    no_miss = true;
                                    true_value.setBackground(getResources().getDrawable(R.drawable.shapegreen));
                                    home.setclick(home.correct_sound);
                                    correct.setText(correct_ans+"");
                                    waiting=true;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            generation();
                                        }
                                    }, 800);
                    }
                    break;

          }
            }
        });

        // Plays the click and shows the interstitial if it has loaded, then finishes this activity
        // either way.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                home.setclick(home.click);
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                    finish();
                }else {
                    finish();
                }

            }
        });

        // Does the same as back but also finishes learning.ap before finishing this activity.
        home_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                home.setclick(home.click);
                if(interstitialAd.isLoaded()){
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


   /**
    * Looks up the activity's views and builds the result dialog once; that dialog is reused when
    * each game ends. The dialog's views belong to R.layout.result, so they are found through
    * dialog.findViewById. adview and adview_res share the id R.id.adView but are searched in
    * different view trees.
    */
   void id(){
       adview = findViewById(R.id.adView);
        title=findViewById(R.id.language);
        back=findViewById(R.id.back);
        home_btn=findViewById(R.id.home);
       plus_proposed_answer=findViewById(R.id.plus_proposed_answer);
        question=findViewById(R.id.preposition);
        true_value=findViewById(R.id.true_btn);
        false_value=findViewById(R.id.false_btn);
        correct=findViewById(R.id.correct);
        wrong=findViewById(R.id.wrong);
        dialog = new Dialog(this);
        // The window feature has to be requested before setContentView on the dialog, because
        // Android rejects feature requests once the content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.result);
        result=dialog.findViewById(R.id.result);
        exit=dialog.findViewById(R.id.exit);
        play_again=dialog.findViewById(R.id.play_again);
       adview_res=dialog.findViewById(R.id.adView);
        id_cercles_player();
    }


    /**
     * Order matters here: list position i must be the circle for round i+1. Its fifteen entries
     * match the fifteen-round limit in the generators, so indices 0 to 14 always exist for rounds
     * 1 to 15.
     */
    void add_circles_player(){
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

    /**
     * i is the 1-based round number, so circle i-1 marks that round. i is 0 only after the
     * end-of-game reset, when there is no circle to colour.
     */
    void color_player(int i){
        if(i!=0)
            circles_player.get(i-1).setBackground(getResources().getDrawable(R.drawable.shapeoval_green));

    }
    /**
     * Same indexing and zero guard as color_player, but marks the round's circle red for a round
     * answered after a miss.
     */
    void errcolor_player(int i){
        if(i!=0)
            circles_player.get(i-1).setBackground(getResources().getDrawable(R.drawable.shapeoval_red));

    }

    /**
     * Must run after setContentView, and before add_circles_player, which would otherwise store
     * nulls.
     */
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


    /**
     * Returns a value from 0 to num-1. Random.nextInt throws IllegalArgumentException when num is
     * 0 or negative, so every caller must pass a positive bound. A new Random is created on each
     * call.
     */
    int generate(int num) {
        Random rand = new Random();
       return   rand.nextInt(num);
    }

    /**
     * Dispatches on select_whichone. Each generator advances round, so every call counts as one round.
     */
    void generation(){
        // Clearing the flag first lets taps count again for the new question. On the final call
        // the result dialog appears instead.
        waiting=false;
        switch (select_whichone){
            case 1  :generation_addition();
                break;
            case 2  :generation_subtraction();
                break;
            case 3  :generation_multiplication();
                break;
            case 4  :generation_division();
                break;
            case 5  :generation_exponentiation();
                break;
            case 6  :generation_sqrt();
                break;
        }
    }

   /**
    * Rounds 1 to 15 each draw a question, and the sixteenth call shows the result dialog. Example
    * at level 1: x=7 and y=5 give a decoy from generate(12), say 9, so values=[9,12] and the
    * screen shows either 7+5=9 or 7+5=12.
    */
   void generation_addition(){
       round++;
       // round was just incremented, so this branch runs for rounds 1 to 15 and the else branch
       // for the sixteenth call.
       if(round<=15) {
           // Replays the slide-up animation so each new question is visibly replaced.
           plus_proposed_answer.startAnimation(move_up);
           // pow.colors is indexed 0..7 here, so it must hold at least eight colour resources.
           plus_proposed_answer.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));
           // Level 1 draws both operands from 0 to 19 and level 2 from 30 to 49. Any other level
           // draws from 280 to 479.
           if(range_value==1) {
               x = generate(20);
               y = generate(20);
           }
           else if(range_value==2) {
               x = generate(20)+30;
               y = generate(20)+30;
           }
           else {
               x = generate(200)+280;
               y = generate(200)+280;
           }
           // The decoy lies in 0..x+y-1, so it is never the sum itself. For 0+0 that range is
           // empty and generate(0) would throw, so 2 is used instead.
           if(x!=0 || y!=0)
               values.add(generate(x+y));
           else
               values.add(2);
           values.add(x + y);
           // generate(2) is 0 or 1, so the decoy and the real sum each have an even chance of
           // being shown.
           res = values.get(generate(2));
           question.setText(x + "+" + y + "=" + res);
           // Emptying the list keeps the two-entry layout the next question relies on, because
           // get(generate(2)) only reads indices 0 and 1.
           values.clear();
       }
       else {

           result.setText(getResources().getString(R.string.correct_answers) + correct_ans + "\n" + getResources().getString(R.string.false_answers) + wrong_ans);
           // Not cancelable, so the back key cannot close the dialog; the game leaves it only
           // through exit or play again.
           dialog.setCancelable(false);
           dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
           // These listeners are set again each time a game ends, replacing the ones set before.
           exit.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   dialog.dismiss();
                   if(interstitialAd.isLoaded()){
                       interstitialAd.show();
                       finish();
                   }else {
                       finish();
                   }
               }
           });
           play_again.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {

                   // recreate() builds a fresh instance of this activity, which rereads home's
                   // level and operation and starts again at round 1 with new counters.
                   correct.setText("0");
                   wrong.setText("0");
                   recreate();
                   dialog.dismiss();
               }
           });
           // Loads the result dialog's own banner with the same extras as the main banner.
           display_ads(adview_res);
           // With round back at 0, color_player and errcolor_player skip colouring until the next
           // round starts.
           round=0;
           correct_ans=0;
           wrong_ans=0;
           values.clear();
           dialog.show();
       }
   }
    /**
     * At level 1 x is 15 to 24 and y runs from 10 to x-5. For x=20, generate(6)+10 gives y from 10
     * to 15, so with y=12 the answer is 8. The difference is at least 5 at level 1, 20 at level 2
     * and 40 at the largest level.
     */
    void generation_subtraction(){

        round++;
        if(round<=15) {
            plus_proposed_answer.startAnimation(move_up);
            plus_proposed_answer.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));
            if(range_value==1) {
                // Because x is at least 15, the bound x-14 is at least 1, so generate is never
                // called with 0.
                x = generate(10)+15;
                y = generate(x-14)+10;
            }
            else if(range_value==2) {
                x = generate(20)+30;
                y = generate(x-29)+10;
            }

            else {
                x = generate(100)+50;
                y = generate(x-49)+10;
            }
            // The decoy runs from 10 to y+9; for y=12 it is 10 to 21.
            values.add(generate(y)+10);
            values.add(x - y);
            res = values.get(generate(2));
            question.setText(x + "-" + y + "=" + res);
            values.clear();
        }
        else {

            result.setText(getResources().getString(R.string.correct_answers) + correct_ans + "\n" + getResources().getString(R.string.false_answers) + wrong_ans);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(interstitialAd.isLoaded()){
                        interstitialAd.show();
                        finish();
                    }else {
                        finish();
                    }
                }
            });
            play_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    correct.setText("0");
                    wrong.setText("0");
                    recreate();
                    dialog.dismiss();
                }
            });
            display_ads(adview_res);
            round=0;
            correct_ans=0;
            wrong_ans=0;
            values.clear();
            dialog.show();
        }
    }
    /**
     * Level 1 draws operands from 0 to 10, level 2 from 20 to 39 and any other level from 40 to
     * 59.
     */
    void generation_multiplication(){
        round++;
        if(round<=15) {
            plus_proposed_answer.startAnimation(move_up);
            plus_proposed_answer.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));
            if(range_value==1) {
                x = generate(11);
                y = generate(11);
            }
            else if(range_value==2) {
                x = generate(20)+20;
                y = generate(20)+20;
            }
            else {
                x = generate(20)+40;
                y = generate(20)+40;
            }
            // With both operands non-zero the decoy runs from x to x*y+x-1; for x=3 and y=4 that
            // is 3 to 14. When either operand is 0, x*y is 0 and generate(0) would throw, so a
            // decoy from 0 to 10 is used.
            if(x!=0&&y!=0)
            values.add(generate(x*y)+x);

            else
                values.add(generate(11));

            values.add(x * y);
            res = values.get(generate(2));
            question.setText(x + "\u00d7" + y + "=" + res);
            values.clear();
        }
        else {

            result.setText(getResources().getString(R.string.correct_answers) + correct_ans + "\n" + getResources().getString(R.string.false_answers) + wrong_ans);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(interstitialAd.isLoaded()){
                        interstitialAd.show();
                        finish();
                    }else {
                        finish();
                    }

                }
            });
            play_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    correct.setText("0");
                    wrong.setText("0");
                    recreate();
                    dialog.dismiss();
                }
            });
            display_ads(adview_res);
            round=0;
            correct_ans=0;
            wrong_ans=0;
            values.clear();
            dialog.show();
        }
    }

    /**
     * x is a base value times 4: 40 to 96 at level 1, 120 to 196 at level 2 and 400 to 796
     * otherwise. Dividing by at most 20, 35 or 200 keeps y at 2 or more in every case, so the
     * modulo below never divides by zero.
     */
    void generation_division(){
        round++;
        if(round<=15) {
            plus_proposed_answer.startAnimation(move_up);
            plus_proposed_answer.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));
            if(range_value==1) {
                x = generate(15)+10;
                x*=4;
                y = x/(generate(20)+1);
            }
            else if(range_value==2) {
                x = generate(20)+30;
                x*=4;
                y = x/(generate(35)+1);
            }
            else {
                x = generate(100)+100;
                x*=4;
                y = x /(generate(200)+1);
            }
            // Rounds x down to a multiple of y so x/y is exact. For example x=52 with divisor 3
            // gives y=17, then 52%17=1 and x becomes 51, with quotient 3.
            x = x -x%y;
            // The decoy runs from 1 to y. The real quotient sits at index 1, as in the other
            // generators.
            values.add(generate(y)+1);
            values.add(x / y);
            res = values.get(generate(2));
            question.setText(x + "\u00f7" + y + "=" +res);
            values.clear();
        }
        else {

            result.setText(getResources().getString(R.string.correct_answers) + correct_ans + "\n" + getResources().getString(R.string.false_answers) + wrong_ans);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(interstitialAd.isLoaded()){
                        interstitialAd.show();
                        finish();
                    }else {
                        finish();
                    }
                }
            });
            play_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    correct.setText("0");
                    wrong.setText("0");
                    recreate();
                    dialog.dismiss();
                }
            });
            display_ads(adview_res);
            round=0;
            correct_ans=0;
            wrong_ans=0;
            values.clear();
            dialog.show();
        }
    }
    /**
     * Ignores range_value: the base is always 0 to 29, and pow.getExponent(y) supplies the
     * exponent text shown after x.
     */
    void generation_exponentiation(){
        round++;
        if(round<=15) {
            plus_proposed_answer.startAnimation(move_up);
            plus_proposed_answer.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));

            x=(generate(30));
            // A zero base gets an exponent from 1 to 5, so 0 is never paired with exponent 0.
            // Bases 1 to 4 allow exponents 0 to 5, and bases 5 and up only 0 to 2.
            if(x==0)
            {
                y=(generate(5))+1;
            }
            else if(x<5)
            {
                y=(generate(6));
            }
            else {
                y=(generate(3));
            }
            values.add(pow.Math_pow(x, y));
            // The decoy adds 1 to 5 to the same pow.Math_pow(x, y) result, so it is always larger
            // than the value at index 0.
            values.add(pow.Math_pow(x, y)+generate(5)+1);
            res = values.get(generate(2));
            question.setText(x + pow.getExponent(y)+"="+res);
            values.clear();
        }
        else {

            result.setText(getResources().getString(R.string.correct_answers) + correct_ans + "\n" + getResources().getString(R.string.false_answers) + wrong_ans);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(interstitialAd.isLoaded()){
                        interstitialAd.show();
                        finish();
                    }else {
                        finish();
                    }
                }
            });
            play_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    correct.setText("0");
                    wrong.setText("0");
                    recreate();
                    dialog.dismiss();
                }
            });
            display_ads(adview_res);
            round=0;
            correct_ans=0;
            wrong_ans=0;
            values.clear();
            dialog.show();
        }
    }
    /**
     * Also ignores range_value. y runs from 0 to 29 and x is Math_pow(y,2), and res is either y or
     * y plus 1 to 5. With y=6 and a draw of 2, the screen shows √x=8 for the x Math_pow built from
     * 6.
     */
    void generation_sqrt(){
        round++;
        if(round<=15) {
            plus_proposed_answer.startAnimation(move_up);
            plus_proposed_answer.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));
            y=(generate(30));
            x=pow.Math_pow(y,2);
            values.add(y);
            values.add(y+generate(5)+1);
            res = values.get(generate(2));
            question.setText("\u221a"+x+"="+res);
            values.clear();
        }
        else {

            result.setText(getResources().getString(R.string.correct_answers) + correct_ans + "\n" + getResources().getString(R.string.false_answers) + wrong_ans);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(interstitialAd.isLoaded()){
                        interstitialAd.show();
                        finish();
                    }else {
                        finish();
                    }
                }
            });
            play_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    correct.setText("0");
                    wrong.setText("0");
                    recreate();
                    dialog.dismiss();
                }
            });
            display_ads(adview_res);
            round=0;
            correct_ans=0;
            wrong_ans=0;
            values.clear();
            dialog.show();
        }
    }

    /**
     * Shared by the main banner, loaded in onCreate, and the result-dialog banner, loaded when
     * each game ends. Both use the extras filled in onCreate.
     */
    void display_ads(AdView adView){
        adView.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,extras).build());

    }

    @Override
    public void onBackPressed() {
        // Back closes this activity, then the interstitial is shown if it has loaded. Unlike the
        // home button, learning.ap is left open.
        super.onBackPressed();

        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flag value 4866 is reapplied every time the window regains focus, for example after
        // the result dialog or an interstitial closes.
        if(hasFocus)
            getWindow().getDecorView().setSystemUiVisibility(4866);
    }
}

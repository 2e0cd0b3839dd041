/*
 * Runs a two-player arithmetic duel in which both players see the same question and each has four
 * answer buttons showing the same four numbers. onCreate binds the views, starts the ad loads and
 * calls generation(), which picks one generation_* method from the operation code. That method
 * draws operands into x and y, writes the question twice and deals the correct value plus three
 * others onto both button sets. Each button listener recomputes the answer from x and y, updates
 * the scores, the bl1/bl2 penalty flags and the circles, then calls the same generation_* method
 * again. Once either score reaches 15, that call shows the result dialog.
 */
package com.Galvivo.Math.MathGames;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
 * All match state lives in instance fields: the operands x and y, the two scores, the two penalty
 * flags and the two circle lists. The eight button listeners and the six generation_* methods read
 * and write these fields directly, with nothing passed between them as arguments. Changing how one
 * of them uses a field therefore means checking all fourteen.
 */
public class duel extends AppCompatActivity {
    /**
     * Root layout of the duel screen. Every generation_* call restarts fade_in on it, and while
     * the match continues it also repaints its background with a color drawn from pow.colors.
     */
    LinearLayout linear_duel;
    //passe a false apres une erreur : le prochain bon clic enleve un point au lieu d'en ajouter
    boolean bl1=true;
    /**
     * Player 2's counterpart of bl1. Every answer handler reads both flags. A correct click from
     * either player takes a point from any player whose flag is false and whose score is above
     * zero, then sets both flags back to true.
     */
    boolean bl2 =true ;

    //recuperer le type de jeux  avec le range
    int select_whichone = home.whichone;
    /**
     * Both values are copied from home once, when this activity object is constructed.
     * select_whichone picks the operation in generation() and in every handler's switch: 1
     * addition, 2 subtraction, 3 multiplication, 4 division, 5 generation_exponentiation, 6
     * generation_sqrt. range_value picks operand ranges: 1 and 2 are tested explicitly and any
     * other value gets the widest range. generation_exponentiation and generation_sqrt ignore
     * range_value. An operation code outside 1 to 6 matches no case, so no question is dealt and
     * clicks do nothing.
     */
    int range_value = home.select_level;

    //power
    power pow = new power();

    //top gauche
     TextView member1, member2;
    //Autre (question)
    TextView question1, question2;
    //bouttons
    Button first1, second1, third1, forth1,
            first2 ,second2 ,  third2, forth2;

    //def
    Dialog dialog ;
    /**
     * result, exit and play_again belong to the dialog's own content (R.layout.result), so id()
     * finds them through dialog.findViewById rather than through the activity.
     */
    TextView result;
    /**
     * exit and play_again get fresh click listeners every time a match ends, inside the
     * generation_* method that detects the end, rather than once in onCreate.
     */
    Button exit, play_again;


    //bottom gauche
    TextView c1p1,c2p1,c3p1,c4p1,c5p1,c6p1,c7p1,c8p1,c9p1,c10p1,c11p1,c12p1,c13p1,c14p1,c15p1;
    //botton droite
    TextView c1p2,c2p2,c3p2,c4p2,c5p2,c6p2,c7p2,c8p2,c9p2,c10p2,c11p2,c12p2,c13p2,c14p2,c15p2;

    /**
     * Each list holds one player's 15 circles in score order: index n-1 is the circle for a score
     * of n. The list size of 15 matches the end-of-match score of 15 tested in every generation_*
     * method, so a score that is still in play always has a circle.
     */
    ArrayList<TextView> circles_player1 = new ArrayList<>();
    /**
     * Player 2's list is filled in the same order as player 1's; its earned circles are painted
     * blue instead of green.
     */
    ArrayList<TextView> circles_player2 = new ArrayList<>();
    /**
     * Scores rise by one for each unpenalised correct click and fall by one for each penalty.
     * Every decrement is guarded by a != 0 test, so a score never goes below zero. When either
     * score reaches 15, the next generation_* call shows the result and sets both back to 0.
     */
    int correct_ans_member1 = 0;
    int correct_ans_member2 = 0;


    //animation
    Animation fade_in;



    //generer des nombres
    int x, y ;
    /**
     * Scratch index used only while dealing values onto buttons; it carries nothing from one round
     * to the next. The four circle helpers declare a parameter with the same name, which shadows
     * this field inside them.
     */
    int i;
    /**
     * Work list for one round. Each generation_* method adds exactly four numbers, the correct one
     * first, and removes all four while assigning buttons, so the list is empty again between
     * rounds. The dealing code indexes up to 3 and then up to 2, so it relies on the list starting
     * empty.
     */
    ArrayList<Integer> values = new ArrayList<Integer>();

    /**
     * adview is the banner on the duel layout and is loaded in onCreate. adview_res sits inside
     * the result dialog and is loaded each time a match ends.
     */
    private AdView adview ,adview_res;
    /**
     * Network extras shared by every ad request built in this class. onCreate puts
     * max_ad_content_rating = G into it before any request is built, so the interstitial and both
     * banners carry the same content rating.
     */
    Bundle extras = new Bundle();
    /**
     * Created and loaded once in onCreate. The dialog's exit button and onBackPressed show it only
     * if isLoaded() is true at that moment.
     */
    private InterstitialAd interstitialAd;

    /**
     * Order matters here. The layout is set before id() looks up views, and id() assigns adview
     * before display_ads uses it. fade_in is loaded before generation() because every generation_*
     * method starts that animation. The listeners are attached after the first question exists and
     * read x and y at click time, so each check uses the question currently on screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duel);

        //identfiant
        id();

        //adsm
        extras.putString("max_ad_content_rating", "G");
        // The interstitial load starts at the beginning of the match so it has the whole game to
        // complete; nothing waits for it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequests = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        // AdMob's loadAd returns at once and loads in the background; whether the ad is ready is
        // only asked later through isLoaded().
        interstitialAd.loadAd(adRequests);

        // Loads the on-screen banner with the same extras bundle; adview must already have been
        // assigned by id() above.
        display_ads(adview);

        fade_in = AnimationUtils.loadAnimation(this, R.anim.fade_in);



        //remplir le tableau
        generation();

 //faire des cliques

 first1.setOnClickListener(new View.OnClickListener() {
     // Player 1's first button. Each case recomputes the correct answer from the current x and y
     // and compares it with the integer parsed from this button's text. The generation_* methods
     // always fill that text with a decimal integer. All six cases share one shape: a match
     // updates the scores and deals a new question, and a miss turns the button red and arms the
     // penalty.
     @Override
     public void onClick(View v) {
         // Dispatches on the same operation code that generation() used, so the test in each case
         // must stay in step with how the matching generation_* method built its correct value.
         switch (select_whichone){
             case 1:
                 // Example: x = 12, y = 7 gives 19. The button showing 19 passes. The others show
                 // 29, 9 and a random 0 to 99, which pass only if that random value happens to be
                 // 19.
                 if ( x+y == Integer.parseInt(first1.getText().toString())){//gagner
                     if (bl1) {//ajouter des points
                         // Unpenalised correct click. The score rises first and only then is the
                         // circle painted, so color_player1 receives the new score and paints
                         // index score-1, the circle just earned. Example: going from 4 to 5
                         // paints circle index 4 green.
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         // Player 1 missed earlier in this round, so this correct click removes a
                         // point instead of adding one. The circle for the old score was already
                         // whitened at the miss. Example: at score 3 a miss whitens index 2, and
                         // this click lowers the score to 2. At score 0 neither branch runs, so
                         // the click earns nothing.
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     // The opponent also pays for a miss in this round. If player 2 clicked a
                     // wrong value and has points, they lose one even though player 1 answered.
                     // Their circle for the old score was whitened at the miss, so only the number
                     // is updated here.
                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     // Both flags return to true because a new question follows, so a miss only
                     // carries a penalty within its own round. Several misses in one round still
                     // cost a single point, since the flag is a boolean and not a count.
                     bl2  = true;


                     //couleur
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     // Restores the default fills of the other seven buttons, clearing any red
                     // left by misses this round. Each position has its own fill on both sides:
                     // first yellow, second blue, third dark green, fourth shaperoot. first1
                     // itself is not in this list.
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     // Called after the scores are updated, so its 15-point test sees the new
                     // totals. A click that brings either player to 15 ends the match inside this
                     // call instead of dealing a new question.
                     generation_addition();
                 }else {//perdre et marquer faux
                     // A miss does not change the score yet. It sets the flag, so the next correct
                     // click by either player this round takes a point from player 1. It also
                     // whitens the circle for the current score, so the board already shows the
                     // point that will be lost.
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }
                 break;
             case 2:
                 // generation_subtraction always draws y below x, so x - y is positive. Example at
                 // range 1: x = 20, y = 13 gives 7.
                 if (x-y == Integer.parseInt(first1.getText().toString())){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     // Regenerates with the same operation. select_whichone never changes during
                     // the match, so each case only ever calls its own generation method.
                     generation_subtraction();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }             break;
             case 3:
                 // Example at range 1: x = 7, y = 8 gives 56. The other buttons show 66, 46 and a
                 // random number from x to x + 99, here 7 to 106.
                 if (x*y == Integer.parseInt(first1.getText().toString())){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_multiplication();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }             break;
             case 4:
                 // Integer division is exact here because generation_division trims x down to a
                 // multiple of y, and y is always at least 2. Example: x = 49, y = 7 gives 7.
                 if (x/y == Integer.parseInt(first1.getText().toString())){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_division();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }             break;
             case 5:
                 // The expected value comes from the same pow.Math_pow(x, y) call that
                 // generation_exponentiation used for the correct value, so both sides agree
                 // whatever that method returns for the pair.
                 if (pow.Math_pow(x,y) == Integer.parseInt(first1.getText().toString())){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_exponentiation();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }
                 break;
             case 6:
                 // The root case runs the other way. The button value goes through
                 // pow.Math_pow(value, 2) and is compared with x, which generation_sqrt set to
                 // pow.Math_pow(y, 2). The button holding y therefore passes, and any other button
                 // passes only if Math_pow gives it the same result.
                 if (x == pow.Math_pow(Integer.parseInt(first1.getText().toString()),2)){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_sqrt();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }
                 break;
         }
     }
 });
//---------------------------
 second1.setOnClickListener(new View.OnClickListener() {
     // Player 1's second button. The logic is the same as first1's handler except for the button
     // read and the reset list on a correct answer: that list includes first1 and leaves second1
     // out.
     @Override
     public void onClick(View v) {
         switch (select_whichone){
             case 1:
                 // Example at range 2, where both operands lie in 30 to 49: x = 35, y = 41 gives
                 // 76. The other buttons show 86, 66 and a random 0 to 99.
                 if ( x+y == Integer.parseInt(second1.getText().toString())){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_addition();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     second1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }
                 break;
             case 2:
                 // Example at range 2: x = 42 makes y range from 10 to 22 (generate(13) + 10).
                 // With y = 15 the answer is 27. At this range the difference is always at least
                 // 20.
                 if (x-y == Integer.parseInt(second1.getText().toString())){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_subtraction();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     second1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }             break;
             case 3:
                 // Example at range 2, where both operands lie in 20 to 39: x = 23, y = 31 gives
                 // 713. The other buttons show 723, 703 and a random 23 to 122.
                 if (x*y == Integer.parseInt(second1.getText().toString())){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_multiplication();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     second1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }             break;
             case 4:
                 // Example at range 2: x = 34 * 4 = 136 and a drawn divisor of 10 gives y = 13.
                 // Then 136 % 13 = 6 trims x to 130, so the question is 130 ÷ 13 and the answer is
                 // 10. The other buttons show 11 to 14, 9, and 1 to 13.
                 if (x/y == Integer.parseInt(second1.getText().toString())){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_division();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     second1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }             break;
             case 5:
                 // The exponent range depends on x in generation_exponentiation. With x = 3 (below
                 // 5), y can be 0 to 5. With x = 12, y can only be 0 to 2. A base of 0 always gets
                 // an exponent of 1 to 5.
                 if (pow.Math_pow(x,y) == Integer.parseInt(second1.getText().toString())){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_exponentiation();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     second1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }
                 break;
             case 6:
                 // y is drawn from 0 to 30 in generation_sqrt. The three other values are y + 1 to
                 // y + 6, y + 6 to y + 17, and a number from 1 to x.
                 if (x == pow.Math_pow(Integer.parseInt(second1.getText().toString()),2)){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_sqrt();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     second1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }
                 break;
         }
     }
 });
//----------------------------
 third1.setOnClickListener(new View.OnClickListener() {
     // Player 1's third button. The flow is the same as the other player 1 handlers; on a correct
     // answer the reset list covers first1, second1, forth1 and all four of player 2's buttons,
     // omitting third1.
     @Override
     public void onClick(View v) {
         switch (select_whichone){
             case 1:
                 // Example at range 3, where operands lie in 280 to 479: 300 + 412 = 712, with
                 // other buttons 722, 702 and 0 to 99. The smallest possible sum here is 560, so
                 // the random value can never equal the correct one at this range.
                 if ( x+y == Integer.parseInt(third1.getText().toString())){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_addition();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     third1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }
                 break;
             case 2:
                 // Example at range 3: x = 120 draws y from 10 to 80, and y = 45 gives 75. The
                 // other buttons show 85, a value from 45 to 54 (generate(10) + y) and a value
                 // from 10 to 109.
                 if (x-y == Integer.parseInt(third1.getText().toString())){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_subtraction();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     third1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }             break;
             case 3:
                 // Example at range 3, where operands lie in 40 to 59: 45 × 52 = 2340. The other
                 // buttons show 2350, 2330 and 45 to 144.
                 if (x*y == Integer.parseInt(third1.getText().toString())){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_multiplication();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     third1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }             break;
             case 4:
                 // Example at range 3: x = 150 * 4 = 600 and a drawn divisor of 38 gives y = 15.
                 // Since 600 % 15 = 0, x stays 600 and the answer is 40. The other buttons show 41
                 // to 44, 39, and 1 to 15.
                 if (x/y == Integer.parseInt(third1.getText().toString())){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_division();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     third1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }             break;
             case 5:
                 // Integer.parseInt reads the button text, which the generation_* methods build as
                 // an empty string plus an Integer. The text is therefore always an optionally
                 // signed decimal integer that parses without error.
                 if (pow.Math_pow(x,y) == Integer.parseInt(third1.getText().toString())){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_exponentiation();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     third1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }             break;
             case 6:
                 // The button value must be parsed before it can be passed to Math_pow; the
                 // comparison then happens on the x side, not against y directly.
                 if (x == pow.Math_pow(Integer.parseInt(third1.getText().toString()),2)){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_sqrt();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     third1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }
                 break;
         }
     }
 });
//----------------------
 forth1.setOnClickListener(new View.OnClickListener() {
     // Player 1's fourth button. The flow is the same as the other player 1 handlers; on a correct
     // answer the reset list omits forth1 and repaints the remaining three player 1 buttons and
     // all four of player 2's.
     @Override
     public void onClick(View v) {
         switch (select_whichone){
             case 1:
                 // At range 1 the sum can be small, so x + y - 10 may be negative. Example: 3 + 2
                 // = 5 deals a button showing -5, which still parses and simply never matches.
                 if ( x+y == Integer.parseInt(forth1.getText().toString())){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_addition();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     forth1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }
                 break;
             case 2:
                 // Minimum differences by range: at range 1 x is 15 to 24 and y at most x - 5, so
                 // the answer is at least 5. At range 2 it is at least 20, and at range 3 at least
                 // 40.
                 if (x-y == Integer.parseInt(forth1.getText().toString())){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_subtraction();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     forth1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }             break;
             case 3:
                 // At range 1 an operand can be 0. Example: 0 × 9 = 0 deals 0, 10, -10 and a
                 // random 0 to 99; the random value may repeat the correct 0.
                 if (x*y == Integer.parseInt(forth1.getText().toString())){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_multiplication();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     forth1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }             break;
             case 4:
                 // Example with the smallest divisor draw: at range 1, x = 10 * 4 = 40 and a
                 // divisor of 1 gives y = 40. Then 40 % 40 = 0, so the question is 40 ÷ 40 and the
                 // answer is 1. The other buttons show 2 to 5, 0, and 1 to 40.
                 if (x/y == Integer.parseInt(forth1.getText().toString())){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_division();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     forth1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }             break;
             case 5:
                 // Both sides of this test come from the same Math_pow call with the same x and y,
                 // so changing that method changes the question and the check together.
                 if (pow.Math_pow(x,y) == Integer.parseInt(forth1.getText().toString())){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_exponentiation();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     forth1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }             break;
             case 6:
                 // Only x is stored for this question; y is not consulted at click time. A value
                 // passes when its Math_pow square equals x.
                 if (x == pow.Math_pow(Integer.parseInt(forth1.getText().toString()),2)){//gagner
                     if (bl1) {//ajouter des points
                         correct_ans_member1++;
                         //couleur
                         color_player1(correct_ans_member1);
                         //changer les points
                         member1.setText(""+correct_ans_member1);
                     }else if (!bl1 &&  correct_ans_member1!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }

                     if (!bl2 && correct_ans_member2!=0){//changer les points de l'autre joeur
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_sqrt();
                 }else {//perdre et marquer faux
                     bl1= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     forth1.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player1(correct_ans_member1);

                 }
                 break;
         }
     }
 });
 //---------------------------
 //-------------------player2----------------------------
 //--------------------------------------------------------
 first2.setOnClickListener(new View.OnClickListener() {
     // Player 2's first button, which mirrors the player 1 handlers with the roles swapped. The
     // clicker uses bl2, correct_ans_member2, member2, color_player2 and nocolor_player2. The
     // opponent penalty uses bl1 and correct_ans_member1. Player 2's earned circles are blue
     // instead of green.
     @Override
     public void onClick(View v) {
         switch (select_whichone){
             case 1:
                 // Player 2's buttons carry the same values as player 1's buttons at the same
                 // positions. Both players race on one question, and the first correct click from
                 // either side ends the round for both.
                 if ( x+y == Integer.parseInt(first2.getText().toString())){//gagner
                     if (bl2) {//ajouter des points
                         // Example: player 2 at score 8 with no miss this round moves to 9, and
                         // color_player2(9) paints index 8 blue.
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         // Player 2 missed earlier this round, so the correct click costs a point
                         // instead. Example: at score 5 a miss whitens index 4, then this click
                         // lowers the score to 4.
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     // Player 1 pays for a miss in this round even though player 2 answered.
                     // Example: if player 1 clicked wrong at score 2, the score drops to 1 here.
                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     // The reset list here repaints all four of player 1's buttons and the other
                     // three of player 2's, leaving first2 out.
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_addition();
                 }else {//perdre et marquer faux
                     // A wrong click by player 2 arms player 2's penalty and whitens the circle
                     // for player 2's current score; the score itself only changes at the next
                     // correct click.
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     first2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }
                 break;
             case 2:
                 // Example at range 1: x = 24 draws y from 10 to 19. With y = 19 the answer is 5,
                 // the smallest possible at this range.
                 if (x-y == Integer.parseInt(first2.getText().toString())){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_subtraction();
                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     first2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }             break;
             case 3:
                 // Example at range 1, where operands lie in 0 to 10: 10 × 10 = 100 is the largest
                 // product, with other buttons 110, 90 and 10 to 109.
                 if (x*y == Integer.parseInt(first2.getText().toString())){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_multiplication();
                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     first2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }             break;
             case 4:
                 // y can never be 0: at range 1 the smallest y is 40 / 20 = 2, at range 2 it is
                 // 120 / 35 = 3, and at range 3 it is 400 / 200 = 2. So x / y here and x % y in
                 // generation_division always have a divisor.
                 if (x/y == Integer.parseInt(first2.getText().toString())){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_division();
                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     first2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }             break;
             case 5:
                 // The fourth value for this operation is 1 to x, or 1 when x is 0, because
                 // generate needs a positive bound.
                 if (pow.Math_pow(x,y) == Integer.parseInt(first2.getText().toString())){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_exponentiation();
                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     first2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }
                 break;
             case 6:
                 // When y is 0, the fourth value comes from the x == 0 branch of generation_sqrt
                 // and is always 1.
                 if (x == pow.Math_pow(Integer.parseInt(first2.getText().toString()),2)){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_sqrt();
                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     first2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }
                 break;
         }
     }
 });
 //---------------------------
 second2.setOnClickListener(new View.OnClickListener() {
     // Player 2's second button. It works like first2's handler; its reset list repaints first2
     // and leaves second2 out.
     @Override
     public void onClick(View v) {
         switch (select_whichone){
             case 1:
                 // Both question views show the same text, so either player reads the same
                 // operands this check uses.
                 if ( x+y == Integer.parseInt(second2.getText().toString())){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_addition();
                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     second2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }
                 break;
             case 2:
                 // Distractor example at range 1: with x = 18, y = 11 and answer 7, the buttons
                 // show 7, 17, a value from 11 to 20 and a value from 10 to 109, shuffled.
                 if (x-y == Integer.parseInt(second2.getText().toString())){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_subtraction();
                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     second2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }             break;
             case 3:
                 // Distractor example at range 1: 6 × 4 = 24 deals 24, 34, 14 and a value from 6
                 // to 105.
                 if (x*y == Integer.parseInt(second2.getText().toString())){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_multiplication();
                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     second2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }             break;
             case 4:
                 // The distractors are the answer plus 1 to 4, the answer minus 1, and a value
                 // from 1 to y. With 130 ÷ 13 = 10 they could be 12, 9 and 7.
                 if (x/y == Integer.parseInt(second2.getText().toString())){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_division();
                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     second2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }             break;
             case 5:
                 // The two generated distractors are the correct value plus 1 to 6 and the correct
                 // value plus 6 to 17, so both lie above the answer.
                 if (pow.Math_pow(x,y) == Integer.parseInt(second2.getText().toString())){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_exponentiation();
                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     second2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }
                 break;
             case 6:
                 // The distractors y + 1 to y + 6 and y + 6 to y + 17 both lie above y, and the
                 // fourth lies from 1 to x.
                 if (x == pow.Math_pow(Integer.parseInt(second2.getText().toString()),2)){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_sqrt();
                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     second2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }
                 break;
         }
     }
 });
 //----------------------------
 third2.setOnClickListener(new View.OnClickListener() {
     // Player 2's third button. It works like first2's handler; on a correct answer the reset list
     // covers all player 1 buttons plus first2, second2 and forth2.
     @Override
     public void onClick(View v) {
         switch (select_whichone){
             case 1:
                 // Example at range 1: 19 + 19 = 38, the largest sum at this range, with buttons
                 // 38, 48, 28 and 0 to 99.
                 if ( x+y == Integer.parseInt(third2.getText().toString())){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }


                     // Runs after player 2's own score update and before the flags are reset;
                     // clearing bl1 first would skip player 1's penalty.
                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_addition();

                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     third2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }
                 break;
             case 2:
                 // Upper ends at each range: range 1 x up to 24, range 2 x up to 49, range 3 x up
                 // to 149. y always starts at 10.
                 if (x-y == Integer.parseInt(third2.getText().toString())){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_subtraction();

                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     third2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }             break;
             case 3:

                 // Widest range example: 59 × 59 = 3481 at range 3, with buttons 3491, 3471 and 59
                 // to 158.
                 if (x*y == Integer.parseInt(third2.getText().toString())){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_multiplication();

                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     third2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }             break;
             case 4:
                 // Dealt values include the answer minus 1, which is 0 when the answer is 1.
                 // Example: 40 ÷ 40 deals a 0 button.
                 if (x/y == Integer.parseInt(third2.getText().toString())){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_division();

                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     third2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }             break;
             case 5:
                 // The base is drawn from 0 to 29 and does not depend on range_value, so every
                 // level gets the same pool of questions.
                 if (pow.Math_pow(x,y) == Integer.parseInt(third2.getText().toString())){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_exponentiation();

                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     third2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }
                 break;
             case 6:
                 // generation_sqrt draws y from 0 to 30 regardless of range_value, so all levels
                 // share one pool of roots.
                 if (x == pow.Math_pow(Integer.parseInt(third2.getText().toString()),2)){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     forth2.setBackground(getResources().getDrawable(R.drawable.shaperoot));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_sqrt();

                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     third2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }
                 break;
         }
     }
 });
 //--------------------------------------------
 forth2.setOnClickListener(new View.OnClickListener() {
     // Player 2's fourth button. Same flow as the other player 2 handlers; on a correct answer its
     // reset list omits forth2 and repaints the seven other buttons.
     @Override
     public void onClick(View v) {
         switch (select_whichone){
             case 1:
                 // Example at range 3: 479 + 479 = 958, the largest possible sum, with buttons
                 // 968, 948 and 0 to 99.
                 if ( x+y == Integer.parseInt(forth2.getText().toString())){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_addition();
                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     forth2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }
                 break;
             case 2:
                 // Example at range 3 with the smallest x: x = 50 draws y from 10 to 59 and gives
                 // at least 40 for the smallest draw; x = 50, y = 10 gives 40.
                 if (x-y == Integer.parseInt(forth2.getText().toString())){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_subtraction();
                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     forth2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }             break;
             case 3:
                 // Example at range 3 with the smallest operands: 40 × 40 = 1600, with buttons
                 // 1610, 1590 and 40 to 139.
                 if (x*y == Integer.parseInt(forth2.getText().toString())){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_multiplication();
                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     forth2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }             break;
             case 4:
                 // Example at range 3 at the top of the draw: x = 199 * 4 = 796 and a divisor of
                 // 200 gives y = 3. Then 796 % 3 = 1 trims x to 795, and 795 ÷ 3 = 265.
                 if (x/y == Integer.parseInt(forth2.getText().toString())){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_division();
                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     forth2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }             break;
             case 5:
                 // The exponent is kept small for larger bases: bases 5 to 29 only get exponents 0
                 // to 2, while bases 1 to 4 get 0 to 5.
                 if (pow.Math_pow(x,y) == Integer.parseInt(forth2.getText().toString())){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_exponentiation();
                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     forth2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }
                 break;
             case 6:
                 // Each correct click here calls generation_sqrt, which draws a fresh y and
                 // overwrites x with its square before the next check.
                 if (x == pow.Math_pow(Integer.parseInt(forth2.getText().toString()),2)){//gagner
                     if (bl2) {//ajouter des points
                         correct_ans_member2++;
                         //couleur
                         color_player2(correct_ans_member2);
                         //changer les points
                         member2.setText(""+correct_ans_member2);
                     }else if (!bl2 &&  correct_ans_member2!=0){//sinon enlever des points si elle est activé auparavent
                         correct_ans_member2--;
                         member2.setText(""+correct_ans_member2);
                     }

                     if (!bl1 && correct_ans_member1!=0){//changer les points de l'autre joeur
                         correct_ans_member1--;
                         member1.setText(""+correct_ans_member1);
                     }
                     //deactiver l'enlevement car il gagne
                     bl1 = true;
                     bl2  = true;


                     //couleur
                     first1.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second1.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third1.setBackground(getResources().getDrawable(R.drawable.shapegreendark));
                     forth1.setBackground(getResources().getDrawable(R.drawable.shaperoot));
                     first2.setBackground(getResources().getDrawable(R.drawable.shapeyellow));
                     second2.setBackground(getResources().getDrawable(R.drawable.shapeblue));
                     third2.setBackground(getResources().getDrawable(R.drawable.shapegreendark));



                     //sound
                     home.setclick(home.correct_sound);
                     generation_sqrt();
                 }else {//perdre et marquer faux
                     bl2= false;
                     //sound
                     home.setclick(home.false_sound);
                     //couleur
                     forth2.setBackground(getResources().getDrawable(R.drawable.shapered));
                     //changer les points du click precedent
                     nocolor_player2(correct_ans_member2);

                 }
                 break;
         }
     }
 });
 //-----------------------------------------------------------


    }

    /**
     * Binds every view and must run after setContentView. It builds the result Dialog once; the
     * match reuses that instance at every end, and its content views and second banner are looked
     * up through the dialog. It ends by filling the circle lists, which needs the circle lookups
     * done first so the lists hold real views.
     */
    void id() {

        // The screen banner, later passed to display_ads in onCreate.
        adview = findViewById(R.id.adView);

        linear_duel = findViewById(R.id.linear_duel);
        member1 = findViewById(R.id.member1);
        member2 = findViewById(R.id.member2);

        question1 = findViewById(R.id.duel_preposition1);
        question2 = findViewById(R.id.duel_preposition2);

        first1 = findViewById(R.id.first1);
        first2 = findViewById(R.id.first2);
        second1 = findViewById(R.id.second1);
        second2 = findViewById(R.id.second2);
        third1 = findViewById(R.id.third1);
        third2 = findViewById(R.id.third2);
        forth1 = findViewById(R.id.forth1);
        forth2 = findViewById(R.id.forth2);


       // A single Dialog instance is kept for the whole activity. Each generation_* end branch
       // only resets its text, listeners and ad before showing it.
       dialog = new Dialog(this);
        // A window feature must be requested before the dialog's content view is set, which is why
        // this call comes before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.result);
        result = dialog.findViewById(R.id.result);
        exit = dialog.findViewById(R.id.exit);
        play_again= dialog.findViewById(R.id.play_again);

    // The dialog's banner uses the same id as the screen banner, but this lookup searches the
    // dialog's own view tree, so it returns the dialog's banner.
    adview_res = dialog.findViewById(R.id.adView);
        //cercles
        id_cercles_player1();
        // Both lookup methods must run before add_circles_player1_player2, which copies the
        // current field values into the lists.
        id_cercles_player2();

        add_circles_player1_player2();
    }

    /**
     * Only binds the fields; the add order in add_circles_player1_player2 decides which circle
     * stands for which score.
     */
    void id_cercles_player1(){
        c1p1 = findViewById(R.id.cercle1_player1);
        c2p1 = findViewById(R.id.cercle2_player1);
        c3p1 = findViewById(R.id.cercle3_player1);
        c4p1 = findViewById(R.id.cercle4_player1);
        c5p1 = findViewById(R.id.cercle5_player1);
        c6p1 = findViewById(R.id.cercle6_player1);
        c7p1 = findViewById(R.id.cercle7_player1);
        c8p1 = findViewById(R.id.cercle8_player1);
        c9p1 = findViewById(R.id.cercle9_player1);
        c10p1 = findViewById(R.id.cercle10_player1);
        c11p1 = findViewById(R.id.cercle11_player1);
        c12p1 = findViewById(R.id.cercle12_player1);
        c13p1 = findViewById(R.id.cercle13_player1);
        c14p1 = findViewById(R.id.cercle14_player1);
        c15p1 = findViewById(R.id.cercle15_player1);

    }
    /**
     * Same lookups for player 2's 15 circles; any missing id would leave a null entry in
     * circles_player2.
     */
    void id_cercles_player2(){
        c1p2 = findViewById(R.id.cercle1_player2);
        c2p2 = findViewById(R.id.cercle2_player2);
        c3p2 = findViewById(R.id.cercle3_player2);
        c4p2 = findViewById(R.id.cercle4_player2);
        c5p2 = findViewById(R.id.cercle5_player2);
        c6p2 = findViewById(R.id.cercle6_player2);
        c7p2 = findViewById(R.id.cercle7_player2);
        c8p2 = findViewById(R.id.cercle8_player2);
        c9p2 = findViewById(R.id.cercle9_player2);
        c10p2 = findViewById(R.id.cercle10_player2);
        c11p2 = findViewById(R.id.cercle11_player2);
        c12p2= findViewById(R.id.cercle12_player2);
        c13p2 = findViewById(R.id.cercle13_player2);
        c14p2 = findViewById(R.id.cercle14_player2);
        c15p2 = findViewById(R.id.cercle15_player2);

    }

    //ajouter les cercles des joueur 1 et 2 dans les tableau
    void add_circles_player1_player2(){
        // Insertion order defines the score mapping: c1p1 goes to index 0 and is painted when the
        // score reaches 1, and c15p1 goes to index 14 for a score of 15.
        circles_player1.add(c1p1);
        circles_player1.add(c2p1);
        circles_player1.add(c3p1);
        circles_player1.add(c4p1);
        circles_player1.add(c5p1);
        circles_player1.add(c6p1);
        circles_player1.add(c7p1);
        circles_player1.add(c8p1);
        circles_player1.add(c9p1);
        circles_player1.add(c10p1);
        circles_player1.add(c11p1);
        circles_player1.add(c12p1);
        circles_player1.add(c13p1);
        circles_player1.add(c14p1);
        circles_player1.add(c15p1);


        // Same mapping for player 2: c1p2 is index 0 for score 1 and c15p2 is index 14 for score
        // 15.
        circles_player2.add(c1p2);
        circles_player2.add(c2p2);
        circles_player2.add(c3p2);
        circles_player2.add(c4p2);
        circles_player2.add(c5p2);
        circles_player2.add(c6p2);
        circles_player2.add(c7p2);
        circles_player2.add(c8p2);
        circles_player2.add(c9p2);
        circles_player2.add(c10p2);
        circles_player2.add(c11p2);
        circles_player2.add(c12p2);
        circles_player2.add(c13p2);
        circles_player2.add(c14p2);
        circles_player2.add(c15p2);
    }

    /**
     * Paints the circle for score i green. A score of 0 has no circle, hence the guard. Valid i
     * runs from 1 to 15; a larger i would throw IndexOutOfBoundsException from the 15-element
     * list, but the match ends at 15 before that.
     */
    void color_player1(int i){
        if (i != 0) {
            circles_player1.get(i-1).setBackground(getResources().getDrawable(R.drawable.shapeoval_green));
        }
    }
    /**
     * Whitens the circle for score i. The handlers call it at a miss with the current score, so
     * the board shows the point that the next correct click will remove. Example: score 6 whitens
     * index 5.
     */
    void nocolor_player1(int i){
        if (i != 0) {
            circles_player1.get(i-1).setBackground(getResources().getDrawable(R.drawable.shapeoval_white));
        }
    }
    /**
     * Player 2 counterpart of color_player1, painting blue; i = 0 paints nothing.
     */
    void color_player2(int i){
        if (i != 0) {
            circles_player2.get(i - 1).setBackground(getResources().getDrawable(R.drawable.shapeoval_blue));
        }
    }
    /**
     * Player 2 counterpart of nocolor_player1; at score 0 a miss leaves every circle as it is.
     */
    void nocolor_player2(int i){
        if (i != 0) {
            circles_player2.get(i-1).setBackground(getResources().getDrawable(R.drawable.shapeoval_white));
        }
    }


    //select_whichone
    void generation(){
        // Only onCreate calls this, to deal the first question. Later questions come straight from
        // the handlers, which call the matching generation_* method themselves.
        switch (select_whichone){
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
     * Deals an addition question or ends the match. It runs first from generation() and then after
     * every correct click while select_whichone is 1.
     */
    void generation_addition(){
        // The fade runs on every call, including the one that ends the match, so the screen
        // animates under the result dialog too.
        linear_duel.startAnimation(fade_in);

        // The match goes on only while both scores are below 15. The handlers raise a score before
        // calling this method, so a 15th point ends the match here.
        if(correct_ans_member1 < 15 && correct_ans_member2 < 15) {

            // pow.colors is indexed 0..7 and passed to getColor, so it must hold at least 8 color
            // resource ids.
            linear_duel.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));

            // Range 1 draws each operand from 0 to 19, range 2 from 30 to 49, and any other
            // range_value from 280 to 479.
            if (range_value==1) {
                x = generate(20);
                y = generate(20);
            }else if (range_value==2){
                x= generate(20)+30;
                y = generate(20)+30;
            }else{
                x = generate(200) +280;
                y = generate(200)+280;
            }
            question1.setText(x + "+" + y + "=?");
            question2.setText(x + "+" + y + "=?");

            //choisir la juste reponse
            values.add(x + y);
            //générer d'autre reponese
            values.add(x + y + 10);
            // The correct sum is added first, then sum + 10, sum - 10 and a random 0 to 99. The
            // position of each value in the list does not decide its button, because the dealing
            // below is random.
            values.add(x + y - 10);
            values.add(generate(100));


            //choisir aléatoirement les bouttons etre eux
            i = generate(4);
            // Dealing picks one of four indexes, then one of the three left, then one of two, and
            // the last value goes to the fourth position. Example: draws 2, 0, 1 on [19, 29, 9,
            // 55] give first 9, second 19, third 55, fourth 29.
            first1.setText("" + values.get(i));
            first2.setText("" + values.get(i));
            values.remove(i);

            // After the removal above the list has three elements, so the bound drops to 3 to stay
            // inside it.
            i = generate(3);
            second1.setText("" + values.get(i));
            second2.setText("" + values.get(i));
            values.remove(i);

            // Two elements remain, so the bound is 2.
            i = generate(2);
            third1.setText("" + values.get(i));
            third2.setText("" + values.get(i));
            values.remove(i);

            // Removing the last element empties the list for the next round.
            forth1.setText("" + values.get(0));//il reste un seul
            forth2.setText("" + values.get(0));
            values.remove(0);


        }else {
            // End of match: both final scores go into the dialog text before the scores are reset
            // below.
            result.setText("Player 1 :   "+correct_ans_member1+"\nPlayer 2 :   "+correct_ans_member2);

            // With cancelable off, the back key and outside touches do not close the dialog; only
            // exit or play_again does.
            dialog.setCancelable(false);
            // Sizes the dialog window to its content; getWindow() is non-null here because the
            // dialog was created with this activity's context.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Replaces any listener set by an earlier end of match. It dismisses the dialog, shows
            // the interstitial if it has finished loading, and finishes the activity in both
            // cases.
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (interstitialAd.isLoaded()){
                        interstitialAd.show();
                        finish();
                    }else {
                        finish();
                    }
                }
            });



            // Zeros the score texts, then recreate() rebuilds the activity. The new instance
            // re-runs the field initialisers and onCreate, so flags, scores, circles and home
            // values all start fresh.
            play_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    member1.setText("0");
                    member2.setText("0");
                    recreate();
                    dialog.dismiss();
                }
            });
            // Starts a fresh banner request for the dialog at each end of match.
            display_ads(adview_res);

            // Scores are cleared only after their values were written into the dialog text above.
            correct_ans_member1 = 0;
            correct_ans_member2= 0;
            dialog.show();
        }

    }

    /**
     * Subtraction variant of generation_addition. The operand draws keep y at least 5, 20 or 40
     * below x depending on the range, so the answer is never zero or negative.
     */
    void generation_subtraction() {
        linear_duel.startAnimation(fade_in);
        if(correct_ans_member1 < 15 && correct_ans_member2 < 15) {

            // A new background color is drawn from pow.colors only while the match continues.
            linear_duel.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));
            //generer deux nombre
            if (range_value==1) {
                // x is 15 to 24, and generate(x - 14) + 10 gives y from 10 to x - 5. Example: x =
                // 17 makes y 10, 11 or 12.
                x = generate(10)+15;
                y = generate(x-14)+10;
            }else if (range_value==2){
                // x is 30 to 49 and y runs from 10 to x - 20. generate's bound x - 29 is always at
                // least 1.
                x= generate(20)+30;
                y = generate(x-29)+10;
            }else{
                // x is 50 to 149 and y runs from 10 to x - 40. The bound x - 49 is 1 to 100.
                x = generate(100) +50;
                y = generate(x-49)+10;
            }
            question1.setText(x + "-" + y + "=?");
            question2.setText(x + "-" + y + "=?");
            // The distractors are the answer + 10, a value from y to y + 9, and a value from 10 to
            // 109.
            values.add(x - y);
            values.add(x - y + 10);
            values.add(generate(10)+y);
            values.add(generate(100)+10);

            //choisir aléatoirement les bouttons etre eux
            i = generate(4);
            first1.setText("" + values.get(i));
            first2.setText("" + values.get(i));
            values.remove(i);

            i = generate(3);
            second1.setText("" + values.get(i));
            second2.setText("" + values.get(i));
            values.remove(i);

            i = generate(2);
            third1.setText("" + values.get(i));
            third2.setText("" + values.get(i));
            values.remove(i);

            forth1.setText("" + values.get(0));//il reste un seul
            forth2.setText("" + values.get(0));
            values.remove(0);
        }else {
            // The end branch matches generation_addition's: same dialog text, listeners, banner
            // reload and score reset.
            result.setText("Player 1 :   "+correct_ans_member1+"\nPlayer 2 :   "+correct_ans_member2);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Installed again at every end of match; only the latest listener is attached to the
            // button.
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (interstitialAd.isLoaded()){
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
                    member1.setText("0");
                    member2.setText("0");
                    recreate();
                    dialog.dismiss();
                }
            });
            display_ads(adview_res);

            correct_ans_member1 = 0;
            correct_ans_member2= 0;
            dialog.show();
        }
    }

    /**
     * Multiplication variant. Range 1 draws operands 0 to 10, range 2 from 20 to 39, and any other
     * range from 40 to 59.
     */
    void generation_multiplication(){
        linear_duel.startAnimation(fade_in);
        if(correct_ans_member1 < 15 && correct_ans_member2 < 15) {

            linear_duel.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));

            if (range_value==1) {
                // generate(11) returns 0 to 10, so times-ten products are included.
                x = generate(11);
                y = generate(11);
            }else if (range_value==2){
                x= generate(20)+20;
                y = generate(20)+20;
            }else{
                x = generate(20) +40;
                y = generate(20)+40;
            }
            // The question uses the × sign while the handlers test x*y.
            question1.setText(x + "×" + y + "=?");
            question2.setText(x + "×" + y + "=?");
            //choisir la juste reponse
            values.add(x * y);
            //générer d'autre
            values.add(x * y + 10);
            // The other values are the product ± 10 and a random x to x + 99.
            values.add(x * y - 10);
            values.add(generate(100)+x);


            //choisir aléatoirement les bouttons etre eux
            i = generate(4);
            first1.setText("" + values.get(i));
            first2.setText("" + values.get(i));
            values.remove(i);

            i = generate(3);
            second1.setText("" + values.get(i));
            second2.setText("" + values.get(i));
            values.remove(i);

            i = generate(2);
            third1.setText("" + values.get(i));
            third2.setText("" + values.get(i));
            values.remove(i);

            forth1.setText("" + values.get(0));//il reste un seul
            forth2.setText("" + values.get(0));
            values.remove(0);
        }else {
            result.setText("Player 1 :   "+correct_ans_member1+"\nPlayer 2 :   "+correct_ans_member2);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (interstitialAd.isLoaded()){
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
                    member1.setText("0");
                    member2.setText("0");
                    recreate();
                    dialog.dismiss();
                }
            });
            display_ads(adview_res);

            correct_ans_member1 = 0;
            correct_ans_member2= 0;
            dialog.show();
        }
    }

    /**
     * Division variant. It builds x as a multiple of 4, divides it by a random divisor to get y,
     * then trims x to a multiple of y so the answer is a whole number.
     */
    void generation_division(){
        linear_duel.startAnimation(fade_in);
        if(correct_ans_member1 < 15 && correct_ans_member2 < 15) {
            linear_duel.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));

            x = generate(90) +10;
            if (range_value==1) {
                // Range 1 sets x to 40 to 96 in steps of 4 and divides by 1 to 20; the quotient
                // becomes y.
                x = generate(15)+10;
                x *= 4;
                y = x / (generate(20)+1);
            }else if (range_value==2){
                // Range 2 sets x to 120 to 196 and divides by 1 to 35.
                x= generate(20)+30;
                x *= 4;
                y =   x / (generate(35)+1);
            }else{
                // Other ranges set x to 400 to 796 and divide by 1 to 200.
                x = generate(100) +100;
                x *= 4;
                y =  x/ (generate(200) + 1);
            }
            // Removes the remainder so x divides evenly by y. Example: x = 52 with divisor 7 gives
            // y = 7, and 52 % 7 = 3 turns x into 49, so the question is 49 ÷ 7. Since y is at
            // least 2, x stays positive.
            x = x - (x % y);

            question1.setText(x + "÷" + y + "=?");
            question2.setText(x + "÷" + y + "=?");
            // Values are the quotient, the quotient + 1 to 4, the quotient - 1, and a random 1 to
            // y.
            values.add(x / y);
            values.add((x / y) + (generate(4) + 1));
            values.add((x / y) - 1);
            values.add(generate(y) + 1);

            //choisir aléatoirement les bouttons etre eux
            i = generate(4);
            first1.setText("" + values.get(i));
            first2.setText("" + values.get(i));
            values.remove(i);

            i = generate(3);
            second1.setText("" + values.get(i));
            second2.setText("" + values.get(i));
            values.remove(i);

            i = generate(2);
            third1.setText("" + values.get(i));
            third2.setText("" + values.get(i));
            values.remove(i);

            forth1.setText("" + values.get(0));//il reste un seul
            forth2.setText("" + values.get(0));
            values.remove(0);

        }else {
            result.setText("Player 1 :   "+correct_ans_member1+"\nPlayer 2 :   "+correct_ans_member2);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (interstitialAd.isLoaded()){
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
                    member1.setText("0");
                    member2.setText("0");
                    recreate();
                    dialog.dismiss();
                }
            });
            display_ads(adview_res);

            correct_ans_member1 = 0;
            correct_ans_member2= 0;
            dialog.show();
        }
    }

    /**
     * Builds an x and y question using pow.getExponent(y) for the exponent text and pow.Math_pow
     * for the values; range_value is not consulted.
     */
    void generation_exponentiation(){
        linear_duel.startAnimation(fade_in);
        if(correct_ans_member1 < 15 && correct_ans_member2 < 15) {
            linear_duel.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));

                // x is 0 to 29. A base of 0 gets exponent 1 to 5, so 0 is never paired with
                // exponent 0. Bases 1 to 4 get 0 to 5, and bases 5 to 29 get 0 to 2.
                x = generate(30);
                if (x == 0) {
                    y = generate(5) + 1;
                } else if (x < 5) {
                    y = generate(6);
                } else {
                    y = generate(3);
                }
            // The question text joins x with whatever pow.getExponent returns for y; the handlers
            // never read this text back.
            question1.setText(x + pow.getExponent(y) + "=?");
            question2.setText(x + pow.getExponent(y) + "=?");
                // The correct value goes first, then the correct value + 1 to 6 and + 6 to 17.
                values.add(pow.Math_pow(x, y));
                values.add(pow.Math_pow(x, y) + (generate(6) + 1));
                values.add(pow.Math_pow(x, y) + (generate(12) + 6));

                // generate needs a positive bound, so x = 0 uses generate(1) + 1, which is always
                // 1. Otherwise the fourth value is 1 to x.
                if (x == 0) {
                    values.add(generate(x + 1) + 1);
                } else {
                    values.add(generate(x) + 1);
                }

            //choisir aléatoirement les bouttons etre eux
            i = generate(4);
            first1.setText("" + values.get(i));
            first2.setText("" + values.get(i));
            values.remove(i);

            i = generate(3);
            second1.setText("" + values.get(i));
            second2.setText("" + values.get(i));
            values.remove(i);

            i = generate(2);
            third1.setText("" + values.get(i));
            third2.setText("" + values.get(i));
            values.remove(i);

            forth1.setText("" + values.get(0));//il reste un seul
            forth2.setText("" + values.get(0));
            values.remove(0);

        }else {
            result.setText("Player 1 :   "+correct_ans_member1+"\nPlayer 2 :   "+correct_ans_member2);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (interstitialAd.isLoaded()){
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
                    member1.setText("0");
                    member2.setText("0");
                    recreate();
                    dialog.dismiss();
                }
            });
            display_ads(adview_res);

            correct_ans_member1 = 0;
            correct_ans_member2= 0;
            dialog.show();
        }
    }

    /**
     * Root variant. It draws the root y first and derives x from it, so the question shows x and
     * the correct button holds y.
     */
    void generation_sqrt(){
        linear_duel.startAnimation(fade_in);
        if(correct_ans_member1 < 15 && correct_ans_member2 < 15) {
            linear_duel.setBackgroundColor(getResources().getColor(pow.colors[generate(8)]));

                // y is 0 to 30 at every level.
                y = generate(31);
                // x is what the handlers' case 6 compares against, using the same Math_pow with
                // exponent 2.
                x = pow.Math_pow(y, 2);
            question1.setText("√" + x + "=?");
            question2.setText("√" + x + "=?");

                // The correct root goes first, then y + 1 to 6 and y + 6 to 17.
                values.add(y);
                values.add(y + (generate(6) + 1));
                values.add(y + (generate(12) + 6));

                // The same zero guard as in generation_exponentiation: generate would reject a
                // bound of 0, so x = 0 yields 1.
                if (x == 0) {
                    values.add(generate(x + 1) + 1);
                } else {
                    values.add(generate(x) + 1);
                }

            //choisir aléatoirement les bouttons etre eux
            i = generate(4);
            first1.setText("" + values.get(i));
            first2.setText("" + values.get(i));
            values.remove(i);

            i = generate(3);
            second1.setText("" + values.get(i));
            second2.setText("" + values.get(i));
            values.remove(i);

            i = generate(2);
            third1.setText("" + values.get(i));
            third2.setText("" + values.get(i));
            values.remove(i);

            forth1.setText("" + values.get(0));//il reste un seul
            forth2.setText("" + values.get(0));
            values.remove(0);


        }else {
            result.setText("Player 1 :   "+correct_ans_member1+"\nPlayer 2 :   "+correct_ans_member2);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (interstitialAd.isLoaded()){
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
                    member1.setText("0");
                    member2.setText("0");
                    recreate();
                    dialog.dismiss();
                }
            });
            display_ads(adview_res);

            correct_ans_member1 = 0;
            correct_ans_member2= 0;
            dialog.show();
         }

    }

    /**
     * Returns a value from 0 to i - 1 from a new Random on each call. Random.nextInt throws
     * IllegalArgumentException for i <= 0; every caller passes a positive bound, including the x
     * == 0 guards and y, which is at least 2 in division.
     */
    int generate(int i){
        return new Random().nextInt(i);
    }

    /**
     * Builds a request with the shared extras and starts loading the given banner. It is called
     * for the screen banner in onCreate and for the dialog banner at each end of match.
     */
    void display_ads(AdView adView) {

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        adView.loadAd(adRequest);
    }


    //retour
    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the interstitial is shown only if it has
        // finished loading.
        super.onBackPressed();
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        }
    }


    //cacher la barre de navigation (mode immersif)
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Reapplies immersive mode each time the window regains focus, for example after the
        // result dialog closes or a system panel is dismissed, so the navigation bar hides again.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // STICKY lets a swipe reveal the bars briefly without clearing these flags, and the
            // LAYOUT flags keep the content laid out as if the bars were hidden so it does not
            // jump when they appear.
            this.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

    }

}

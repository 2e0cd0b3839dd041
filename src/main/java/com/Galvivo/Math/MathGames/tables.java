/*
 * Displays the multiplication table for whichever of ten buttons is chosen, reading the multiplier
 * from the button's own label text. onCreateView binds views, loads a banner ad, preloads the
 * slide animation and shows table1 before any tap. Each button's listener calls home.setclick and
 * then get_mul_table, which builds rows 1 to 5 into gettable1 and rows 6 to 10 into gettable2. The
 * precedent field carries the last highlighted button between calls, so only one button is drawn
 * green at a time.
 */
package com.Galvivo.Math.MathGames;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class tables extends Fragment {
    View view;
    /**
     * precedent is the button highlighted by the previous get_mul_table call and is reset to blue
     * on the next one.
     */
    Button table1, table2, table3, table4, table5, table6, table7, table8, table9, table10, precedent;
    TextView gettable1, gettable2;
    LinearLayout all_lines;
    Animation move_up;
    private AdView adview; Bundle extras = new Bundle();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tables_mul, container, false);
        id(view);
        extras.putString("max_ad_content_rating", "G");

        display_ads();

        // The animation must be loaded before the first get_mul_table call below, which starts it.
        move_up = AnimationUtils.loadAnimation(view.getContext(), R.anim.move_up);

        // Shows the first table on open; precedent already refers to table1 here, so it ends up
        // highlighted as current.
        get_mul_table(table1);

        table1.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                home.setclick(home.click);
                get_mul_table(table1);
            }
        });
        table2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                home.setclick(home.click);
                get_mul_table(table2);

            }
        });

        table3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                home.setclick(home.click);
                get_mul_table(table3);

            }
        });
        table4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                home.setclick(home.click);
                get_mul_table(table4);
            }
        });
        table5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                home.setclick(home.click);
                get_mul_table(table5);


            }
        });
        table6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                home.setclick(home.click);
                get_mul_table(table6);

            }
        });
        table7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                home.setclick(home.click);
                get_mul_table(table7);

            }
        });
        table8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                home.setclick(home.click);
                get_mul_table(table8);

            }
        });
        table9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                home.setclick(home.click);
                get_mul_table(table9);
            }
        });
        table10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                home.setclick(home.click);
                get_mul_table(table10);
            }
        });


        return view;
    }

    void id(View view) {
        all_lines = view.findViewById(R.id.all_lines);

        table1 = view.findViewById(R.id.table1);
        table2 = view.findViewById(R.id.table2);
        table3 = view.findViewById(R.id.table3);
        table4 = view.findViewById(R.id.table4);
        table5 = view.findViewById(R.id.table5);
        table6 = view.findViewById(R.id.table6);
        table7 = view.findViewById(R.id.table7);
        table8 = view.findViewById(R.id.table8);
        table9 = view.findViewById(R.id.table9);
        table10 = view.findViewById(R.id.table10);

        gettable1 = view.findViewById(R.id.gettable1);
        gettable2 = view.findViewById(R.id.gettable2);
        // Looking up table1's id gives precedent the same view as table1, so the first call paints
        // it blue and then immediately green.
        precedent = view.findViewById(R.id.table1);
        adview = view.findViewById(R.id.adView);


    }

    /**
     * Highlights the chosen button, writes its ten multiplication rows into two columns, picks a
     * text size and replays the slide-up animation; the label must parse as an int.
     */
    void get_mul_table(Button table) {

        String mulprint="";
        String mulprint2="";

        // Blue is applied to the old button before green to the new one, so tapping the already
        // selected button leaves it green.
        precedent.setBackground(getResources().getDrawable(R.drawable.shapeblue));
        table.setBackground(getResources().getDrawable(R.drawable.shapegreen));


        for (int i=1;i<=5;i++)
        {
            // The label is parsed on every row; with label "7" and i=3 this appends "7×3=21\n",
            // and a non-numeric label throws NumberFormatException.
            String mul= table.getText().toString()+"×"+i+"="
                   + Integer.parseInt(table.getText().toString())*i+"\n";

            mulprint =mulprint+mul;
        }

        // Second column: with label "7" it ends with "7×10=70\n", each row newline-terminated like
        // the first column.
        for (int i=6;i<=10;i++)
        {
            String mul= table.getText().toString()+"×"+i+"="
                    + Integer.parseInt(table.getText().toString())*i+"\n";

            mulprint2 =mulprint2+mul;
        }

        gettable1.setText(mulprint);
        gettable2.setText(mulprint2);
        // table10 is compared by reference and is the only button that gets size 30; all others
        // get 36.
        if(table.equals(table10))
        {
            gettable1.setTextSize(30);
            gettable2.setTextSize(30);

        }
        else
        {gettable1.setTextSize(36);
            gettable2.setTextSize(36);}
        // Saved only after the new highlight is drawn, so the next call knows which button to
        // reset.
        precedent=table;
        // Restarting on each selection replays the slide-up even when the same table is chosen
        // again.
        all_lines.startAnimation(move_up);



    }
    /**
     * Relies on extras already holding the rating entry, so it must run after the putString call
     * in onCreateView.
     */
    void display_ads() {

        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,extras).build();
        adview.loadAd(adRequest);
    }
}

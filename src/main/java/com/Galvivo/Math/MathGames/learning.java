package com.Galvivo.Math.MathGames;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Opens the four games for the operation in home.whichone, the rules for division, exponents and
 * square roots, and the multiplication tables.
 */
public class learning extends AppCompatActivity {
    /**
     * The running instance; the games and rules finish it to go back to home.
     */
    static learning ap;
    Button write_btn, true_false_btn, fast_btn, duel_btn, rules;
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learning);
        ap = this;
        id();

        // rules_div handles only 4, 5 and 6, and only multiplication has tables.
        if (home.whichone >= 4)
            rules.setVisibility(View.VISIBLE);
        if (home.whichone == 3) {
            SectionPagerAdapter adapter = new SectionPagerAdapter(getSupportFragmentManager());
            adapter.addfragment(new tables(), getResources().getString(R.string.tables));
            pager.setAdapter(adapter);
            pager.setVisibility(View.VISIBLE);
        }

        open(write_btn, write.class);
        open(true_false_btn, true_false.class);
        open(fast_btn, fast.class);
        open(duel_btn, duel.class);
        open(rules, rules_div.class);
    }

    void id() {
        write_btn = findViewById(R.id.write);
        true_false_btn = findViewById(R.id.true_false);
        fast_btn = findViewById(R.id.fast);
        duel_btn = findViewById(R.id.duel);
        rules = findViewById(R.id.rules);
        pager = findViewById(R.id.pager);
    }

    void open(Button button, final Class<?> screen) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                home.setclick(home.click);
                startActivity(new Intent(learning.this, screen));
            }
        });
    }
}

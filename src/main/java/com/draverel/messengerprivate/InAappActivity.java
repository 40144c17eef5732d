/*
 * Full-screen, title-less screen with two actions: a back image that just closes it, and a text
 * that returns RESULT_OK with the extra "result" set to "inapp" to the activity that started it
 * for a result.
 */
package com.draverel.messengerprivate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class InAappActivity  extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, since window features
        // can't be requested once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_in_aapp);
        initView();
    }
    private void  initView(){
        findViewById(R.id.img_back_inapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    finish();
            }
        });
        findViewById(R.id.tv_result_in_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The launching intent is reused as the result data, so any extras it arrived with
                // are returned too.
                Intent intent =  getIntent();
                intent.putExtra("result","inapp");
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }
}

/*
 * Collects a name and an age, and moves on to MainActivity only when both fields are non-empty. If
 * either field is empty, it shows a modal alert asking the user to fill in every field. The submit
 * button, and the Enter or Done action from either text field, all call submitNameAge, so the
 * check lives in one place. onCreate creates one AlertDialog.Builder, and each failed submit uses
 * it to build and show a new dialog.
 */
package chat.gratis.phron;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Objects;

public class NameAgeActiv extends AppCompatActivity {

    Button bNameAge;

    EditText etAge;
    EditText etName;

    /**
     * Kept as a field so that submitNameAge can reuse it. onCreate creates it before attaching any
     * listener, so it exists before the first submit.
     */
    AlertDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nameage);

        bNameAge = findViewById(R.id.button4);

        etAge = findViewById(R.id.editText1);
        etName = findViewById(R.id.editText2);


        builder = new AlertDialog.Builder(this);

        View.OnClickListener oclBNameAge = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submitNameAge();

            }
        };

        // A single instance serves both fields, so name and age get the same key handling.
        TextView.OnEditorActionListener listener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // IME_NULL with ACTION_DOWN is the Enter key press. Checking the action keeps the
                // check from running again on key up. Done is the soft keyboard's Enter.
                if ((actionId == EditorInfo.IME_NULL && keyEvent.getAction() == KeyEvent.ACTION_DOWN)
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    submitNameAge();
                }

                // Next is not consumed, so the field moves focus on to the other one.
                return actionId != EditorInfo.IME_ACTION_NEXT;
            }
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        submitNameAge();
                        return true;
                    }
                return false;
            }

        };


        etName.setOnEditorActionListener(listener);
        etAge.setOnEditorActionListener(listener);


        bNameAge.setOnClickListener(oclBNameAge);
    }

    /**
     * Checks only that neither text is the empty string. Whitespace counts as filled: a name of
     * one space with age 20 passes and starts MainActivity.
     */
    public void submitNameAge(){

        final Intent intent = new Intent(this, MainActivity.class);

        if (!Objects.equals(etName.getText().toString(), "") && !Objects.equals(etAge.getText().toString(), ""))
            startActivity(intent);

        else {
            // setCancelable(false) means the back key or an outside tap cannot dismiss the alert;
            // the ok button closes it. The builder keeps these settings, so every failed submit
            // shows the same dialog.
            builder.setTitle("")
                    .setMessage("Fill in all the fields")
                    .setCancelable(false)
                    .setNegativeButton("ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }
}

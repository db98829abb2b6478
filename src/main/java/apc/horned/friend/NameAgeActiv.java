/*
 * Gathers a name and an age from two text fields. It starts MainActivity when both hold text, and
 * otherwise shows a dialog asking for all fields. The submit button and the editor actions of both
 * fields all call submitNameAge, so the empty-field check is written once. The AlertDialog builder
 * lives for the activity and is filled in again on each failed attempt.
 */
package apc.horned.friend;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Objects;

public class NameAgeActiv extends AppCompatActivity {

    EditText etName, etAge;
    Button bNameAge;
    /**
     * Held as a field so that every failed submit can reuse it, setting its title, message and
     * button again before create().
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

        OnClickListener oclBNameAge = new OnClickListener() {
            @Override
            public void onClick(View v) {
                submitNameAge();
            }
        };

        TextView.OnEditorActionListener listener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Fires on the key-down of an Enter press (IME_NULL), or on the soft keyboard's Done.
                // Next is left to the field, which moves on to the other.
                if((actionId == EditorInfo.IME_NULL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_DONE) {
                    submitNameAge();
                }
                // Any action except Next is reported as consumed, even when it did not submit.
                return actionId != EditorInfo.IME_ACTION_NEXT;
            }

            public boolean onKey (View v,int keyCode, KeyEvent event){
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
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
     * Checks only for empty text, so input of spaces alone counts as filled: a name of two spaces
     * with an age of "7" still opens MainActivity. The intent is created up front but is started
     * only when both fields pass.
     */
    public void submitNameAge (){
        final Intent intent = new Intent(this, MainActivity.class);
        if (Objects.equals(etName.getText().toString(), "") || Objects.equals(etAge.getText().toString(), "")){
            // With setCancelable(false), back presses and outside touches do not close the dialog;
            // only the ok button, which calls cancel(), does.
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
        else{
            startActivity(intent);
        }
    }
}

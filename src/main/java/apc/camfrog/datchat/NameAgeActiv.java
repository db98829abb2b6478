/*
 * Collects a name and an age in two text fields and moves on to MainActivity only when both are
 * non-empty; otherwise it shows a modal alert asking for all fields. The submit button and the
 * Enter or Done action from either field all go through submitNameAge, so the check lives in one
 * place. The alert builder is created once in onCreate and reused on each failed attempt.
 */
package apc.camfrog.datchat;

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

public class NameAgeActiv extends AppCompatActivity{

    Button bNameAge;
    EditText etAge;
    EditText etName;

    /**
     * Reused for every alert; its setters run again on each empty submission, so every dialog gets
     * the same title, message and button.
     */
    AlertDialog.Builder builder;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nameage);


        bNameAge = findViewById(R.id.button4);
        etAge = findViewById(R.id.editText1);
        etName = findViewById(R.id.editText2);
        builder = new AlertDialog.Builder(this);

        //                    ----------Listeners----------
        View.OnClickListener oclBNameAge = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        NameAgeActiv.this.submitNameAge();
            }
        };

        TextView.OnEditorActionListener oclEnter = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // IME_NULL is what an Enter key press reports; requiring ACTION_DOWN stops the key
                // release from calling submitNameAge again. Done is the soft keyboard's Enter.
                if ((actionId == EditorInfo.IME_NULL && keyEvent.getAction() == KeyEvent.ACTION_DOWN)
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    NameAgeActiv.this.submitNameAge();
                }
                // Next is left to the field, which moves on to the other one.
                return actionId != EditorInfo.IME_ACTION_NEXT;
            }

            public boolean onKey(final View v, final int keyCode, final KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    NameAgeActiv.this.submitNameAge();
                    return (true);
                } else {
                    return (false);
                }
            }
        };

        // The same listener serves both fields, so Enter or Done in either one submits.
        etName.setOnEditorActionListener(oclEnter);
        etAge.setOnEditorActionListener(oclEnter);
        bNameAge.setOnClickListener(oclBNameAge);
    }

    public void submitNameAge(){

        final Intent intent = new Intent(this, MainActivity.class);

        // The text is compared with the empty string, so only a completely empty field fails, and
        // a field holding just spaces passes. Example: name "Ann" with an empty age shows the
        // alert and stays on this screen.
        if (Objects.equals(etName.getText().toString(), "") || Objects.equals(etAge.getText().toString(), "")) {
            builder.setTitle("")
                    .setMessage("Fill in all the fields")
                    .setCancelable(false)
                    .setNegativeButton("ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Cancelling only dismisses the dialog; the fields keep their
                                    // text so the user can complete them.
                                    dialog.cancel();
                                }
                            });
            // create builds a new dialog from the builder's current settings each time; because
            // the dialog is not cancelable, only the ok button closes it.
            AlertDialog alert = builder.create();
            alert.show();
        }else{
            startActivity(intent);
        }
    }

}

/*
 * Collects a name and an age and moves on to MainActivity only when both fields hold text. The
 * submit button and the editor actions of both fields all lead into submitNameAge. That method
 * either shows a blocking alert asking for the missing input or starts MainActivity. The alert
 * builder is created once in onCreate, and each failed submit reconfigures that same builder
 * before building a new dialog.
 */
package girls.ssb.bw;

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
    EditText etAge, etName;
    AlertDialog.Builder builder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nameage);
        bNameAge = findViewById(R.id.button4);
        etAge = findViewById(R.id.editText1);
        etName = findViewById(R.id.editText2);
        // Kept as a field so submitNameAge can reuse it on every failed attempt.
        builder = new AlertDialog.Builder(this);

        final View.OnClickListener OCLbNameAge = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitNameAge();
            }
        };

        // Both fields share this listener. It submits on the key-down of an Enter press
        // (IME_NULL) and on the soft keyboard's Done.
        TextView.OnEditorActionListener listener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_NULL &&
                        event.getAction() == KeyEvent.ACTION_DOWN)
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    submitNameAge();
                }
                // Next is not consumed, so the field moves focus on to the other one.
                return actionId != EditorInfo.IME_ACTION_NEXT;
            }
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            submitNameAge();
                            return true;
                        }
                    }
                    return false;
                }
        };

        etName.setOnEditorActionListener(listener);
        etAge.setOnEditorActionListener(listener);
        bNameAge.setOnClickListener(OCLbNameAge);
    }

    /**
     * Compares each field's text with the empty string exactly, so a field holding only spaces
     * counts as filled. For example, name "Ann" with age " " passes and starts MainActivity.
     */
    public void submitNameAge() {
        final Intent intent = new Intent(this, MainActivity.class);
        if (Objects.equals(etName.getText().toString(), "") || Objects.equals(etAge.getText().toString(), "")) {
            // Not cancelable, so back or a tap outside does not close it; only the ok button,
            // which cancels the dialog, dismisses it.
            builder.setTitle("").setMessage("Fill in all the fields").setCancelable(false)
                    .setNegativeButton("ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
            // A fresh dialog is created and shown for each failed submit.
            AlertDialog alert = builder.create();
            alert.show();
        } else startActivity(intent);
    }
}

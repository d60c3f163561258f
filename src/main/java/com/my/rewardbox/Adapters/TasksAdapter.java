/*
 * Shows the task list as RecyclerView rows and turns a tap on a row into an action chosen by the
 * row's position. Positions 0 to 7 each start one activity, while 8 and 9 run a one-time social
 * bonus flow. Each bonus flow shows a progress dialog and reads the signed-in user's document in
 * the users collection. It then either warns that the bonus was already taken, or adds 300 coins,
 * sets the matching status flag and writes a coin history entry. One dialog is reused through
 * every step, so each outcome reshapes it instead of opening a new one, and the external link
 * opens once the user read succeeds, whichever branch is taken.
 */
package com.my.rewardbox.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.my.rewardbox.Activities.FlipCardActivity;
import com.my.rewardbox.Activities.GuessNumberActivity;
import com.my.rewardbox.Activities.LuckyActivity;
import com.my.rewardbox.Activities.OfferActivity;
import com.my.rewardbox.Activities.ReferActivity;
import com.my.rewardbox.Activities.ScratchCardActivity;
import com.my.rewardbox.Activities.SpinActivity;
import com.my.rewardbox.Activities.WatchVideoActivity;
import com.my.rewardbox.Models.CoinsHistoryModel;
import com.my.rewardbox.Models.TasksModel;
import com.my.rewardbox.R;
import com.my.rewardbox.databinding.RvTasksDesignBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class TasksAdapter extends RecyclerView.Adapter<TasksAdapter.viewHolder>{

    Context context;

    /**
     * The list is held by reference. The order of its entries must match the position switch in
     * onBindViewHolder, since the click action depends on position, not on the model.
     */
    ArrayList<TasksModel> list;
    FragmentActivity activity;
    boolean isInterstitialShown = false;

    public TasksAdapter(Context context, ArrayList<TasksModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_tasks_design,parent,false);

        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        TasksModel model = list.get(position);

        holder.binding.taskName.setText(model.getName());
        holder.binding.taskDescription.setText(model.getDescription());
        // The model's image is passed to setImageResource, so it is a drawable resource id.
        holder.binding.tasksImage.setImageResource(model.getImage());




        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position captured at bind time decides the action, and a row at index 10 or
                // later does nothing when tapped. Moving or inserting tasks in the list changes
                // which screen each row opens.
                switch (position){
                    case 0 :
                        Intent intent = new Intent(context, SpinActivity.class);
                        context.startActivity(intent);
                        break;
                    case 1 :
                        Intent intent2 = new Intent(context, ScratchCardActivity.class);
                        context.startActivity(intent2);
                        break;
                    case 2 :
                        Intent intent3 = new Intent(context, GuessNumberActivity.class);
                        context.startActivity(intent3);
                        break;
                    case 3 :
                        Intent intent4 = new Intent(context, FlipCardActivity.class);
                        context.startActivity(intent4);
                        break;
                    case 4 :
                        Intent intent5 = new Intent(context, LuckyActivity.class);
                        context.startActivity(intent5);
                        break;
                    case 5 :
                        Intent intent6 = new Intent(context, WatchVideoActivity.class);
                        context.startActivity(intent6);
                        break;

                    case 6 :
                        Intent intent7 = new Intent(context, OfferActivity.class);
                        context.startActivity(intent7);
                        break;

                    case 7 :
                        Intent intent8 = new Intent(context, ReferActivity.class);
                        context.startActivity(intent8);
                        break;

                   // These two rows open an external page only after the bonus check below has
                   // run, unlike the rows above, which start an activity at once.
                   case 8 :
                       redirectToYoutube();
                        break;
                   case 9 :
                       redirectToTelegram();
                        break;

                }



            }
        });

    }

    /**
     * Both bonus methods follow the same order: show the dialog, read the user document, then
     * branch on the status flag. The read must finish first, because the flag decides whether
     * coins are added.
     */
    public void redirectToYoutube(){


                // The intent is built up front but started only inside the read's success
                // callback, so a failed read leaves the user on this screen with the error dialog.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://video.example/@channel"));
        // Check whether the bonus was already claimed, otherwise credit coins
        SweetAlertDialog pd = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        pd.getProgressHelper().setBarColor(Color.parseColor("#A5DCB6"));
        pd.setTitleText("Loading");
        pd.show();

        // The document is keyed by the current user's id, so a user must be signed in before a tap
        // reaches this row.
        DocumentReference documentReference = FirebaseFirestore.getInstance().collection("users")
                .document(FirebaseAuth.getInstance().getUid());

        documentReference.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                // True means the bonus was paid earlier; the dialog turns into a warning and no
                // coins change.
                boolean alreadyRedeemed = documentSnapshot.getBoolean("youtubeStatus");
                if (alreadyRedeemed) {
                    pd.changeAlertType(SweetAlertDialog.WARNING_TYPE);
                    pd.setTitleText("Nice");
                    pd.setContentText("You Have Already Redeem Youtube Bonus");
                    pd.setConfirmButton("Dismiss", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            pd.dismissWithAnimation();
                        }
                    }).show();

                } else {

                    // One update call both adds 300 to coins with a server-side increment and sets
                    // the flag, so the two fields change together. An existing balance of 1200
                    // becomes 1500 no matter what value the app last read.
                    documentReference.update("coins", FieldValue.increment(300), "youtubeStatus", true).addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void unused) {

                            // The history entry is written only after the coin update succeeded,
                            // dated as two-digit day, month and year in the device's default zone.
                            Calendar calendarForDate = Calendar.getInstance();
                            SimpleDateFormat currentDate = new SimpleDateFormat("dd-MM-yy");
                            final String saveCurrentDate = currentDate.format(calendarForDate.getTime());

                            CoinsHistoryModel model = new CoinsHistoryModel(300,"Youtube Bonus",saveCurrentDate);
                            // document() with no id creates a new auto-named entry, so each bonus
                            // adds a record under this user's History subcollection rather than
                            // overwriting one. Its result is not awaited before the success dialog
                            // appears.
                            FirebaseFirestore.getInstance()
                                    .collection("Coins History")
                                    .document(FirebaseAuth.getInstance().getUid())
                                    .collection("History")
                                    .document()
                                    .set(model);

                            pd.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                            pd.setTitleText("Success");
                            pd.setContentText("YouTube Bonus 300 Coins Added");
                            pd.setConfirmButton("Dismiss", new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    pd.dismissWithAnimation();
                                }
                            }).show();

                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            showError(pd, e);
                        }
                    });
                }

                // This runs right after the update is queued or the warning is shown, so the link
                // opens without waiting for the coin update to finish.
                context.startActivity(intent);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                showError(pd, e);
            }
        });

    }

    /**
     * Same flow as the YouTube bonus, but with the telegramStatus flag and a Telegram Bonus
     * history label. Both methods hard-code 300 in the increment, the history model and the
     * success text.
     */
    private void redirectToTelegram() {

        Intent telegramIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.example/channel"));
        // Check whether the bonus was already claimed, otherwise credit coins
        SweetAlertDialog pd = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        pd.getProgressHelper().setBarColor(Color.parseColor("#A5DCB6"));
        pd.setTitleText("Loading");
        pd.show();

        DocumentReference documentReference = FirebaseFirestore.getInstance().collection("users")
                .document(FirebaseAuth.getInstance().getUid());

        documentReference.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                // This is a separate flag from youtubeStatus, so each of the two bonuses can be
                // claimed once, independently of the other.
                boolean alreadyRedeemed = documentSnapshot.getBoolean("telegramStatus");
                if (alreadyRedeemed) {
                    pd.changeAlertType(SweetAlertDialog.WARNING_TYPE);
                    pd.setTitleText("Nice");
                    pd.setContentText("You Have Already Redeem Telegram Bonus");
                    pd.setConfirmButton("Dismiss", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            pd.dismissWithAnimation();
                        }
                    }).show();

                } else {

                    // Same combined update as the YouTube path: coins rises by 300 and
                    // telegramStatus becomes true in a single write.
                    documentReference.update("coins", FieldValue.increment(300), "telegramStatus", true).addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void unused) {

                            Calendar calendarForDate = Calendar.getInstance();
                            SimpleDateFormat currentDate = new SimpleDateFormat("dd-MM-yy");
                            final String saveCurrentDate = currentDate.format(calendarForDate.getTime());

                            CoinsHistoryModel model = new CoinsHistoryModel(300,"Telegram Bonus",saveCurrentDate);
                            FirebaseFirestore.getInstance()
                                    .collection("Coins History")
                                    .document(FirebaseAuth.getInstance().getUid())
                                    .collection("History")
                                    .document()
                                    .set(model);

                            pd.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                            pd.setTitleText("Success");
                            pd.setContentText("Telegram Bonus 300 Coins Added");
                            pd.setConfirmButton("Dismiss", new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    pd.dismissWithAnimation();
                                }
                            }).show();

                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            showError(pd, e);
                        }
                    });
                }

                // The link opens whether the bonus was just paid or already taken, but not when
                // the user read fails.
                context.startActivity(telegramIntent);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                showError(pd, e);
            }
        });

    }

    /**
     * Reuses the open progress dialog, switching it to the error style and showing the exception's
     * message, for both a failed read and a failed update.
     */
    private static void showError(SweetAlertDialog pd, Exception e) {
        pd.changeAlertType(SweetAlertDialog.ERROR_TYPE);
        pd.setTitleText("Error");
        pd.setContentText(e.getMessage());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size; rows beyond index 9 still render but have no click
        // action.
        return list.size();
    }

    /**
     * Wraps the inflated row in its view binding once, so binds reach the name, description and
     * image views without repeated lookups.
     */
    public class viewHolder extends RecyclerView.ViewHolder{

        RvTasksDesignBinding binding;
        Context context;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RvTasksDesignBinding.bind(itemView);
        }
    }
}

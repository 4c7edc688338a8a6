/*
 * The message part of one one-to-one chat, hosted by ChatActivity. Messages of a conversation live
 * in the Firebase database under chat_rooms/<room>, where the room name joins the two users'
 * Firebase uids in sorted order, so both sides read and write the same list. A child listener adds
 * every stored and every new message to ChatRecyclerAdapter. Sending writes the message there and
 * then pushes it over FCM to the receiver's token, with the data keys MyFirebaseMessagingService
 * reads, so the receiver is notified and can open the chat back.
 */
package com.welderio.school.donboscogumla.chat;

import Utils.Alert;
import Utils.Urls;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChatFragment extends Fragment {

    private static final String ARG_RECEIVER = "receiver";
    private static final String ARG_RECEIVER_UID = "receiver_uid";
    private static final String ARG_FIREBASE_TOKEN = "firebaseToken";
    private static final String ARG_USERNAME = "username";
    private static final String ARG_PHOTO = "photo";

    private static final String CHAT_ROOMS = "chat_rooms";
    /**
     * FCM send endpoint (on the backend, Urls.FcmSend) and the server key, a placeholder.
     */
    private static final String FCM_SEND_URL = Urls.FcmSend;
    private static final String FCM_SERVER_KEY = "YOUR_FCM_SERVER_KEY";

    private RecyclerView mRecyclerViewChat;
    private EditText mETxtMessage;
    private Button mBtnSend;

    private ChatRecyclerAdapter mChatRecyclerAdapter;
    private DatabaseReference mRoomReference;
    private ChildEventListener mChildEventListener;

    /**
     * receiver is the other user's email, receiverUid their Firebase uid, firebaseToken their FCM
     * token, username their display name and photo their stored photo path.
     */
    private String receiver, receiverUid, firebaseToken, username, photo;

    public static ChatFragment newInstance(String receiver, String receiverUid, String firebaseToken, String username, String photo) {
        Bundle args = new Bundle();
        args.putString(ARG_RECEIVER, receiver);
        args.putString(ARG_RECEIVER_UID, receiverUid);
        args.putString(ARG_FIREBASE_TOKEN, firebaseToken);
        args.putString(ARG_USERNAME, username);
        args.putString(ARG_PHOTO, photo);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_chat, container, false);
        mRecyclerViewChat = (RecyclerView) fragmentView.findViewById(R.id.recycler_view_chat);
        mETxtMessage = (EditText) fragmentView.findViewById(R.id.edit_text_message);
        mBtnSend = (Button) fragmentView.findViewById(R.id.btnSendMessage);
        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        receiver = getArguments().getString(ARG_RECEIVER);
        receiverUid = getArguments().getString(ARG_RECEIVER_UID);
        firebaseToken = getArguments().getString(ARG_FIREBASE_TOKEN);
        username = getArguments().getString(ARG_USERNAME);
        photo = getArguments().getString(ARG_PHOTO);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setStackFromEnd(true);
        mRecyclerViewChat.setLayoutManager(layoutManager);
        mChatRecyclerAdapter = new ChatRecyclerAdapter(new ArrayList<Chat>());
        mRecyclerViewChat.setAdapter(mChatRecyclerAdapter);

        mBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });

        getMessages();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the listener would otherwise keep adding to an adapter whose view is gone
        if (mRoomReference != null && mChildEventListener != null) {
            mRoomReference.removeEventListener(mChildEventListener);
        }
    }


    /**
     * Both users get the same room name, e.g. uids "b" and "a" give "a_b".
     */
    private String getRoomName(String senderUid) {
        if (senderUid.compareTo(receiverUid) < 0) {
            return senderUid + "_" + receiverUid;
        } else {
            return receiverUid + "_" + senderUid;
        }
    }

    /**
     * Listens to the conversation's room; the listener is called once for every stored message
     * and then again for each new one, from either side.
     */
    private void getMessages() {
        String senderUid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        mRoomReference = FirebaseDatabase.getInstance().getReference().child(CHAT_ROOMS).child(getRoomName(senderUid));
        mChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                Chat chat = dataSnapshot.getValue(Chat.class);
                mChatRecyclerAdapter.add(chat);
                mRecyclerViewChat.smoothScrollToPosition(mChatRecyclerAdapter.getItemCount() - 1);
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e("ChatFragment", "" + databaseError.getMessage());
                Alert.shortMessage(getActivity(), "Unable to get message");
            }
        };
        mRoomReference.addChildEventListener(mChildEventListener);
    }

    /**
     * Stores the typed message in the room, clears the box and pushes the message to the
     * receiver. Blank text sends nothing.
     */
    private void sendMessage() {
        String message = mETxtMessage.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        String senderUid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        String senderName = AppController.getInstance().getUserName();
        // seconds, as ChatRecyclerAdapter multiplies the timestamp by 1000
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        Chat chat = new Chat(senderName, senderUid, message, timestamp);
        mRoomReference.push().setValue(chat);
        mETxtMessage.setText("");
        sendPushNotificationToReceiver(senderName, message, senderUid);
    }

    /**
     * Sends an FCM data message to the receiver's token. The keys are those
     * MyFirebaseMessagingService reads: "username", "uid" and "fcm_token" name this sender so that
     * the notification opens the chat back to them, and "receivername" and "receiverphoto" fill
     * that chat's header.
     */
    private void sendPushNotificationToReceiver(String senderName, String message, String senderUid) {
        final JSONObject body = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            data.put("title", senderName);
            data.put("text", message);
            data.put("username", FirebaseAuth.getInstance().getCurrentUser().getEmail());
            data.put("uid", senderUid);
            data.put("fcm_token", new SharedPrefUtil(getActivity().getApplicationContext()).getString("firebaseToken"));
            data.put("receivername", senderName);
            data.put("receiverphoto", AppController.getInstance().getPhoto());
            body.put("to", firebaseToken);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("chat push", "" + body.toString());
        StringRequest request = new StringRequest(Request.Method.POST, FCM_SEND_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("chat push response", "" + response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // the message is already stored, so the receiver still sees it when opening the chat
                Log.e("chat push error", "" + error.toString());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "key=" + FCM_SERVER_KEY);
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    return body.toString().getBytes("utf-8");
                } catch (UnsupportedEncodingException e) {
                    return null;
                }
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().getRequestQueue().add(request);
    }

    /**
     * While any chat is open, pushes arrive here instead of as notifications. Messages of this
     * conversation already come through the room listener; a message from someone else is shown
     * as a short alert so that it is not missed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushNotificationEvent(PushNotificationEvent pushNotificationEvent) {
        if (!TextUtils.equals(pushNotificationEvent.getUid(), receiverUid)) {
            Alert.shortMessage(getActivity(), pushNotificationEvent.getTitle() + " : " + pushNotificationEvent.getMessage());
        }
    }
}

/*
 * Keeps the live classroom controller's student avatar slots and chat list in step with who joins,
 * raises a hand or leaves. Shared static fields in VariableConfig hold the state: CURRENT_ID maps
 * agora ids (as strings) to student ids, and CURRENT_STU_AGORA_ID with CURRENT_STU_ID name the
 * student whose avatar fills the main slot. Most methods update those fields first, then ask
 * LivePluginView for that student's image list and load its first entry into a round image view
 * with Glide, hiding the view when there is no list. PLAYER_STATE decides between the single main
 * slot and the three split-screen slots, indexed 0 to 2 by the live player's getStuIndex.
 */
package com.cyvevo.player.mvp.mediacontroller.helper;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.cyvevo.constants.VariableConfig;
import com.cyvevo.player.R;
import com.cyvevo.player.adapter.LiveContentMsgAdapter;
import com.cyvevo.player.mvp.mediacontroller.ControllerCallBack;
import com.cyvevo.player.mvp.mediacontroller.listener.IQBLiveControllerOnClickListener;
import com.cyvevo.player.mvp.mediacontroller.view.IQBLiveControllerView;
import com.cyvevo.player.mvp.mediagroup.view.IQBLiveGroup;
import com.cyvevo.player.mvp.plugin.view.LivePluginView;
import com.cyvevo.player.tools.SocketSendTools;
import com.cyvevo.src.widget.IQBPlayerRecyclerView;
import com.cyvevo.src.widget.IQBRoundImageView;
import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * One shared instance, so every caller reuses the message adapter cached below.
 */
public class ControllerHelper {
    private ControllerHelper() {
    }

    private static ControllerHelper controllerHelper;

    /**
     * Creates the single instance lazily; synchronized so that two threads calling at once cannot
     * each create one.
     */
    public static synchronized ControllerHelper getInstance() {
        if (controllerHelper == null) {
            controllerHelper = new ControllerHelper();
        }
        return controllerHelper;
    }

    /**
     * Drops a departed remote user and, if others remain, promotes one of them to current student
     * and shows that student's avatar in the main slot.
     */
    public void removeRemoteVideo(LivePluginView livePluginView, int agoraId, IQBLiveControllerView iqbLiveControllerView) {
        // CURRENT_ID is keyed by the agora id as a string, so the int is converted with "" + agoraId.
        VariableConfig.CURRENT_ID.remove("" + agoraId);
        // When no one is left, only the main avatar is hidden; the current ids keep their old
        // values.
        if (VariableConfig.CURRENT_ID.keySet().toArray().length == 0) {
            iqbLiveControllerView.findViewById(R.id.class_stu_img).setVisibility(View.GONE);
        } else {
            // Promotes whichever key the key set yields first. Example: with "101" and "102" left
            // and "101" first, CURRENT_STU_AGORA_ID becomes 101 and CURRENT_STU_ID becomes the
            // value stored under "101".
            VariableConfig.CURRENT_STU_AGORA_ID = Integer.parseInt(VariableConfig.CURRENT_ID.keySet().toArray()[0] + "");
            VariableConfig.CURRENT_STU_ID = VariableConfig.CURRENT_ID.get(VariableConfig.CURRENT_STU_AGORA_ID + "");
            // A null list means the plugin has no images for this student, so the main slot is
            // hidden.
            if (livePluginView.getImaList(VariableConfig.CURRENT_STU_AGORA_ID) == null) {
                iqbLiveControllerView.findViewById(R.id.class_stu_img).setVisibility(View.GONE);
            } else {
                // Only the first element of the set is shown; a LinkedHashSet keeps insertion
                // order, so this is the first image added.
                Glide.with(MobSDK.getContext()).load("http://img.classroom.example:80/" + livePluginView.getImaList(VariableConfig.CURRENT_STU_AGORA_ID).toArray()[0]).
                        into(((IQBRoundImageView) iqbLiveControllerView.findViewById(R.id.class_stu_img)));
            }
        }
    }

    /**
     * Cached across calls to initMsgAdapter, so rebinding a recycler keeps the same adapter and
     * the messages it already holds.
     */
    private LiveContentMsgAdapter liveContentMsgAdapter = null;

    /**
     * Wires the chat recycler to the cached adapter with a vertical linear layout and returns that
     * adapter. The adapter starts with an empty list only on the first call.
     */
    public LiveContentMsgAdapter initMsgAdapter(IQBPlayerRecyclerView msgRecycler) {
        if (liveContentMsgAdapter == null) {
            liveContentMsgAdapter = new LiveContentMsgAdapter(new ArrayList<>());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MobSDK.getContext());
        msgRecycler.setLayoutManager(linearLayoutManager);
        msgRecycler.setAdapter(liveContentMsgAdapter);
        msgRecycler.setFocusable(true);
        msgRecycler.setBackground(msgRecycler.getContext().getResources().getDrawable(R.drawable.shape_player_msg_tv));
        msgRecycler.addOnScrollListener(IQBLiveControllerOnClickListener.getInstance());
        return liveContentMsgAdapter;
    }

    /**
     * Makes curId the current student, always tags and shows the main slot, and then uses the
     * plugin's image list to decide whether to load an avatar or hide the slot. curId must print
     * as an integer, or parseInt throws NumberFormatException.
     */
    public void bindBidImgList(Object curId, IQBLiveControllerView iqbLiveControllerView, LivePluginView livePluginView) {
        VariableConfig.CURRENT_STU_AGORA_ID = Integer.parseInt(curId.toString());
        VariableConfig.CURRENT_STU_ID = VariableConfig.CURRENT_ID.get(curId.toString());
        livePluginView.loadImgForId();
        iqbLiveControllerView.findViewById(R.id.class_stu_img).setVisibility(View.VISIBLE);
        // The tag records which agora id the main slot is showing.
        iqbLiveControllerView.findViewById(R.id.class_stu_img).setTag(curId);
        if (livePluginView.getImaList(VariableConfig.CURRENT_STU_AGORA_ID) == null) {
            iqbLiveControllerView.findViewById(R.id.class_stu_img).setVisibility(View.GONE);
        } else {
            Glide.with(MobSDK.getContext()).load("http://img.classroom.example:80/" + livePluginView.getImaList(VariableConfig.CURRENT_STU_AGORA_ID).toArray()[0]).
                    into(((IQBRoundImageView) iqbLiveControllerView.findViewById(R.id.class_stu_img)));
        }
    }

    /**
     * Fills the split-screen slot chosen by position (0 main, 1 second, 2 third) with agoraId's
     * first image; any other position changes nothing. Each branch shows the slot first and hides
     * it again if the plugin has no list for agoraId.
     */
    public void resetBindImg(int position, Integer agoraId, IQBLiveControllerView iqbLiveControllerView, LivePluginView livePluginView) {
        if (position == 0) {
            IQBRoundImageView imageView = iqbLiveControllerView.findViewById(R.id.class_stu_img);
            imageView.setVisibility(View.VISIBLE);
            imageView.setTag(agoraId);
            // The plugin returns a LinkedHashSet of image names, or null.
            LinkedHashSet linkedHashSet = livePluginView.getImaList(agoraId);
            if (linkedHashSet == null) {
                imageView.setVisibility(View.GONE);
            } else {
                Glide.with(MobSDK.getContext()).load("http://img.classroom.example:80/" + linkedHashSet.toArray()[0])
                        .into(imageView);
            }
        }

        if (position == 1) {
            IQBRoundImageView imageView = iqbLiveControllerView
                    .findViewById(R.id.class_stu_two_img);
            imageView.setVisibility(View.VISIBLE);
            imageView.setTag(agoraId);
            LinkedHashSet linkedHashSet = livePluginView.getImaList(agoraId);
            if (linkedHashSet == null) {
                imageView.setVisibility(View.GONE);
            } else {
                Glide.with(MobSDK.getContext()).load("http://img.classroom.example:80/" + linkedHashSet.toArray()[0])
                        .into(imageView);
            }
        }
        if (position == 2) {
            IQBRoundImageView imageView = iqbLiveControllerView
                    .findViewById(R.id.class_stu_three_img);
            imageView.setVisibility(View.VISIBLE);
            imageView.setTag(agoraId);
            LinkedHashSet linkedHashSet = livePluginView.getImaList(agoraId);
            if (linkedHashSet == null) {
                imageView.setVisibility(View.GONE);
            } else {
                Glide.with(MobSDK.getContext()).load("http://img.classroom.example:80/" + linkedHashSet.toArray()[0])
                        .into(imageView);
            }
        }
    }

    /**
     * Shows the first comma-separated entry of imgUrl in the given slot and tags the slot with the
     * current student's agora id. A null slot is skipped.
     */
    private void loadLiveImg(String imgUrl, IQBRoundImageView TouxiangImg) {
        if (TouxiangImg != null) {
            TouxiangImg.setVisibility(View.VISIBLE);
            TouxiangImg.setTag(VariableConfig.CURRENT_STU_AGORA_ID);
            String[] imgHeaderArr = imgUrl.split(",");
            Glide.with(MobSDK.getContext()).load("http://img.classroom.example:80/" + imgHeaderArr[0])
                    .into(TouxiangImg);
        }
    }

    /**
     * In the default state the main slot always gets the avatar; in split state the slot is chosen
     * by the current student's index in the live player. Example: imgUrl "a.jpg,b.jpg" loads only
     * a.jpg. In split state an index outside 0 to 2 leaves both the views and the plugin's list
     * untouched.
     */
    public void bindImgList(String imgUrl, IQBLiveControllerView iqbLiveControllerView, LivePluginView livePluginView, IQBLiveGroup iqbLiveGroup) {
        if (VariableConfig.PLAYER_STATE == VariableConfig.PLAYER_STATE_DEFAULT) {
            iqbLiveControllerView.findViewById(R.id.class_stu_img).setVisibility(View.VISIBLE);
            // The whole list goes to the plugin before its first entry is shown.
            livePluginView.bindImgList(imgUrl);
            String[] imgHeaderArr = imgUrl.split(",");
            // "".split(",") yields one empty element, so the length test alone would miss a
            // zero-length imgUrl; TextUtils.isEmpty catches that case. The length test catches
            // input made only of commas, such as ",,", which split turns into an empty array.
            if (imgHeaderArr.length == 0 || TextUtils.isEmpty(imgUrl)) {
                iqbLiveControllerView.findViewById(R.id.class_stu_img).setVisibility(View.GONE);
            } else {
                Glide.with(MobSDK.getContext()).load("http://img.classroom.example:80/" + imgHeaderArr[0])
                        .into(((IQBRoundImageView) iqbLiveControllerView.findViewById(R.id.class_stu_img)));
            }
        } else {
            int stuIndex = iqbLiveGroup.getLiveViewGroup().getLivePlayer().getStuIndex(VariableConfig.CURRENT_STU_AGORA_ID);
            if (stuIndex == 0) {
                loadLiveImg(imgUrl, iqbLiveControllerView.findViewById(R.id.class_stu_img));
                livePluginView.bindImgList(imgUrl);
            }

            if (stuIndex == 1) {
                loadLiveImg(imgUrl, iqbLiveControllerView.findViewById(R.id.class_stu_two_img));
                livePluginView.bindImgList(imgUrl);

            }

            if (stuIndex == 2) {
                loadLiveImg(imgUrl, iqbLiveControllerView.findViewById(R.id.class_stu_three_img));
                livePluginView.bindImgList(imgUrl);
            }
        }
    }

    /**
     * Works like bindBidImgList, but it does not tag the slot and only loads or hides the avatar
     * in the default state. In any other state the main slot is just made visible.
     */
    public void bindImgList(Object curId, IQBLiveControllerView iqbLiveControllerView, LivePluginView livePluginView) {
        VariableConfig.CURRENT_STU_AGORA_ID = Integer.parseInt(curId.toString());
        VariableConfig.CURRENT_STU_ID = VariableConfig.CURRENT_ID.get(curId.toString());
        livePluginView.loadImgForId();
        iqbLiveControllerView.findViewById(R.id.class_stu_img).setVisibility(View.VISIBLE);
        if (VariableConfig.PLAYER_STATE == VariableConfig.PLAYER_STATE_DEFAULT) {
            if (livePluginView.getImaList(VariableConfig.CURRENT_STU_AGORA_ID) == null) {
                iqbLiveControllerView.findViewById(R.id.class_stu_img).setVisibility(View.GONE);
            } else {
                Glide.with(MobSDK.getContext()).load("http://img.classroom.example:80/" + livePluginView.getImaList(VariableConfig.CURRENT_STU_AGORA_ID).toArray()[0]).
                        into(((IQBRoundImageView) iqbLiveControllerView.findViewById(R.id.class_stu_img)));
            }
        }
    }


    /**
     * Handles a raised hand for stuID, which must be a numeric agora id string. That student
     * becomes current, the raise is sent over the socket and passed to the live player, and then
     * the avatar is updated.
     */
    public void handUp(LivePluginView livePluginView, IQBLiveControllerView iqbLiveControllerView, IQBLiveGroup iqbLiveGroup, String stuID) {
        VariableConfig.CURRENT_STU_AGORA_ID = Integer.parseInt(stuID);
        VariableConfig.CURRENT_STU_ID = VariableConfig.CURRENT_ID.get(stuID);
        livePluginView.loadImgForId();
        SocketSendTools.getInstance().raiseHand();
        iqbLiveGroup.getLiveViewGroup().getLivePlayer().handUp(stuID);
        if (VariableConfig.PLAYER_STATE == VariableConfig.PLAYER_STATE_SPLIT) {//分屏状态下切换大屏
            // Besides enlarging that stream, the controller refreshes its tools and sound and
            // rebinds the main avatar through its own bindBidImgList.
            iqbLiveControllerView.setBigLive(Integer.parseInt(stuID));
            iqbLiveControllerView.resetTools();
            iqbLiveControllerView.setRefreshSound();
            iqbLiveControllerView.bindBidImgList(Integer.parseInt(stuID));
        } else {
            iqbLiveControllerView.findViewById(R.id.class_stu_img).setVisibility(View.VISIBLE);
            // The lookup reads CURRENT_STU_AGORA_ID, which was set to stuID above.
            if (livePluginView.getImaList(VariableConfig.CURRENT_STU_AGORA_ID) == null) {
                iqbLiveControllerView.findViewById(R.id.class_stu_img).setVisibility(View.GONE);
            } else {
                Glide.with(MobSDK.getContext()).load("http://img.classroom.example:80/" + livePluginView.getImaList(VariableConfig.CURRENT_STU_AGORA_ID).toArray()[0]).
                        into(((IQBRoundImageView) iqbLiveControllerView.findViewById(R.id.class_stu_img)));
            }
        }
    }


    /**
     * Records the admitted student in CURRENT_ID, posts a message to the chat list, starts the
     * student's stream and reports the student id through the callback.
     */
    public void joinClass(LiveContentMsgAdapter liveContentMsgAdapter, IQBLiveGroup iqbLiveGroup, IQBPlayerRecyclerView msgRecycler, ControllerCallBack callBack, String uName, String stuID, String stuAgoraID) {
        VariableConfig.CURRENT_ID.put(stuAgoraID, stuID);
        // While a split-screen stream is enlarged, the current student is kept, so a new arrival
        // does not take over the main slot's ids.
        if (!VariableConfig.PLAYER_STATE_SPLIT_IS_BIG) {
            VariableConfig.CURRENT_STU_ID = stuID;
            VariableConfig.CURRENT_STU_AGORA_ID = Integer.parseInt(stuAgoraID);
        }
        liveContentMsgAdapter.addString("同意" + uName);
        iqbLiveGroup.getLiveViewGroup().getLivePlayer().joinClass(uName, stuAgoraID);
        // Scrolls to the newest message. For example, if the list holds five entries, position 4
        // is shown.
        msgRecycler.scrollToPosition(liveContentMsgAdapter.getData().size() - 1);
        callBack.agreeJoinClass(stuID);
    }

    /**
     * Finds the agora id whose stored student id equals uId; the loop stops at the first match. It
     * then stops that stream and removes the student from both CURRENT_ID and the plugin's image
     * lists.
     */
    public void leaveChannelRemote(String uId, IQBLiveControllerView iqbLiveControllerView, LivePluginView livePluginView, IQBLiveGroup iqbLiveGroup) {
        String remoteAgoraID = "";
        for (String agoraId : VariableConfig.CURRENT_ID.keySet()) {
            if (VariableConfig.CURRENT_ID.get(agoraId).equals(uId)) {
                remoteAgoraID = agoraId;
                break;
            }
        }
        // A student who was never let in (not in CURRENT_ID) has nothing to remove.
        if (remoteAgoraID.isEmpty()) {
            return;
        }
        if (!remoteAgoraID.isEmpty()) {
            iqbLiveGroup.getLiveViewGroup().getLivePlayer().removeRemoteVideo(Integer.parseInt(remoteAgoraID));
        }
        VariableConfig.CURRENT_ID.remove(remoteAgoraID);
        livePluginView.removeImgList(Integer.parseInt(remoteAgoraID));
        // The current-student test uses contains, not equals, so a CURRENT_STU_ID that includes
        // uId as a substring also matches.
        if (VariableConfig.CURRENT_STU_ID.contains(uId)) {
            VariableConfig.CURRENT_STU_AGORA_ID = 0;
            VariableConfig.CURRENT_STU_ID = "";
            // Each pass overwrites the pair, so the last key the key set yields becomes the
            // current student. With no keys left, the ids keep the cleared values set just above.
            for (String key : VariableConfig.CURRENT_ID.keySet()) {
                VariableConfig.CURRENT_STU_AGORA_ID = Integer.parseInt(key);
                VariableConfig.CURRENT_STU_ID = VariableConfig.CURRENT_ID.get(key);
            }
            if ((VariableConfig.PLAYER_STATE == VariableConfig.PLAYER_STATE_SPLIT)) {
            }
        }
    }

    /**
     * Clears the avatar slot that agoraId occupies in the split layout and drops its image list
     * from the plugin the controller returns, not from a passed-in plugin view.
     */
    public void removeRemoteSplitVideo(IQBLiveGroup iqbLiveGroup, int agoraId, IQBLiveControllerView iqbLiveControllerView) {
        // Index 0 is the main slot; 1 and 2 are the second and third.
        int stuindex = iqbLiveGroup.getLiveViewGroup().getLivePlayer().getStuIndex(agoraId);
        ImageView imageView = null;
        if (stuindex == 0) {
            imageView = iqbLiveControllerView.findViewById(R.id.class_stu_img);
        }

        if (stuindex == 1) {
            // The second and third slots may be missing from the layout. In that case the method
            // returns early and the plugin's image list for agoraId is kept.
            if (iqbLiveControllerView.findViewById(R.id.class_stu_two_img) == null) {
                return;
            }
            imageView = iqbLiveControllerView.findViewById(R.id.class_stu_two_img);
        }

        if (stuindex == 2) {
            if (iqbLiveControllerView.findViewById(R.id.class_stu_three_img) == null) {
                return;
            }
            imageView = iqbLiveControllerView.findViewById(R.id.class_stu_three_img);
        }
        // For an index outside 0 to 2 no view is cleared, but the plugin's list for agoraId is
        // still removed.
        if (imageView != null) {
            // Hiding alone would leave the old picture and tag in place. Clearing the background,
            // the drawable and the tag leaves a blank view whose tag no longer names agoraId.
            imageView.setVisibility(View.GONE);
            imageView.setBackground(null);
            imageView.setImageResource(0);
            imageView.setTag(null);
        }
        iqbLiveControllerView.getLivePlugin().removeImgList(agoraId);
    }
}

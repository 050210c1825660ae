package app.analytics;

public final class AnalyticsEvent extends com.google.protobuf.GeneratedMessageLite<AnalyticsEvent, AnalyticsEvent.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int APP_VERSION_FIELD_NUMBER = 6;
    public static final int AVATAR_LOAD_FAILED_OBJECT_FIELD_NUMBER = 21;
    public static final int AVATAR_MAKER_QUIT_OBJECT_FIELD_NUMBER = 22;
    public static final int BUILD_VERSION_FIELD_NUMBER = 7;
    public static final int BUTTON_PUSHED_OBJECT_FIELD_NUMBER = 97;
    public static final int CAMERA_MODE_OFF_OBJECT_FIELD_NUMBER = 95;
    public static final int CAMERA_MODE_ON_OBJECT_FIELD_NUMBER = 96;
    public static final int CAMERA_STATUS_OBJECT_FIELD_NUMBER = 134;
    public static final int CHANGE_FRIEND_STATUS_FROM_LIST_OBJECT_FIELD_NUMBER = 24;
    public static final int CHANGE_FRIEND_STATUS_OBJECT_FIELD_NUMBER = 23;
    public static final int CLOSE_POINT_EXCHANGE_OBJECT_FIELD_NUMBER = 101;
    public static final int COMMENT_SEND_OBJECT_FIELD_NUMBER = 94;
    public static final int CRAFT_DETAIL_ENTRY_CLICK_OBJECT_FIELD_NUMBER = 25;
    public static final int DEVICE_TYPE_FIELD_NUMBER = 5;
    public static final int EMOTE_OBJECT_FIELD_NUMBER = 78;
    public static final int EMOTION_OBJECT_FIELD_NUMBER = 79;
    public static final int ENABLE_CONSOLE_SETTING_CHANGED_OBJECT_FIELD_NUMBER = 26;
    public static final int ENABLE_SCRIPT_EDITOR_SETTING_CHANGED_OBJECT_FIELD_NUMBER = 27;
    public static final int ENABLE_STATS_SETTING_CHANGED_OBJECT_FIELD_NUMBER = 28;
    public static final int ENTRY_CRAFT_OBJECT_FIELD_NUMBER = 86;
    public static final int ENTRY_FROM_HOT_ONLINE_OBJECT_FIELD_NUMBER = 124;
    public static final int ENTRY_FROM_OUTROOM_OBJECT_FIELD_NUMBER = 133;
    public static final int ENTRY_TUTORIAL_WORLD_INTENT_OBJECT_FIELD_NUMBER = 119;
    public static final int ENTRY_TUTORIAL_WORLD_OBJECT_FIELD_NUMBER = 90;
    public static final int EQUIP_ACCESSORY_FIELD_NUMBER = 74;
    public static final int EVENT_DETAIL_CLICK_PICKUP_OBJECT_FIELD_NUMBER = 106;
    public static final int EVENT_DETAIL_ENTRY_CLICK_OBJECT_FIELD_NUMBER = 29;
    public static final int EVENT_DETAIL_ENTRY_CLICK_PICKUP_OBJECT_FIELD_NUMBER = 105;
    public static final int EVENT_SOURCE_FIELD_NUMBER = 9;
    public static final int EVENT_TYPE_FIELD_NUMBER = 2;
    public static final int EVENT_WATCH_CANCEL_OBJECT_FIELD_NUMBER = 31;
    public static final int EVENT_WATCH_OBJECT_FIELD_NUMBER = 30;
    public static final int EVENT_WATCH_PICKUP_OBJECT_FIELD_NUMBER = 104;
    public static final int EXCHANGE_ACCESSORY_OBJECT_FIELD_NUMBER = 112;
    public static final int EXCHANGE_AVATAR_OBJECT_FIELD_NUMBER = 116;
    public static final int EXCHANGE_POINT_OBJECT_FIELD_NUMBER = 103;
    public static final int EXCHANGE_UGC_ITEM_OBJECT_FIELD_NUMBER = 111;
    public static final int EXECUTE_ANALYTICS_GIMMICK_OBJECT_FIELD_NUMBER = 118;
    public static final int EXECUTE_SEND_ANALYTICS_GIMMICK_OBJECT_FIELD_NUMBER = 117;
    public static final int FIRST_SETUP_ERROR_OBJECT_FIELD_NUMBER = 136;
    public static final int FOLLOW_OBJECT_FIELD_NUMBER = 147;
    public static final int FRIEND_INVITE_OBJECT_FIELD_NUMBER = 32;
    public static final int FRIEND_JOIN_OBJECT_FIELD_NUMBER = 33;
    public static final int INROOM_FOLLOW_OBJECT_FIELD_NUMBER = 148;
    public static final int INROOM_FRIEND_REQUEST_OBJECT_FIELD_NUMBER = 131;
    public static final int INROOM_PERFORMANCE_METRICS_OBJECT_FIELD_NUMBER = 130;
    public static final int INTERACT_GOODS_OBJECT_FIELD_NUMBER = 125;
    public static final int INTERACT_INROOM_EVENT_PICKUP_OBJECT_FIELD_NUMBER = 93;
    public static final int INTERACT_PRODUCT_DISPLAY_OBJECT_FIELD_NUMBER = 113;
    public static final int IS_UNITY_FIELD_NUMBER = 10;
    public static final int JOURNAL_LIKE_CLICK_OBJECT_FIELD_NUMBER = 121;
    public static final int JOURNAL_POSTED_OBJECT_FIELD_NUMBER = 120;
    public static final int JUMP_OBJECT_FIELD_NUMBER = 80;
    public static final int LUXON_DISCONNECT_OBJECT_FIELD_NUMBER = 34;
    public static final int MESSAGE_THREAD_URL_EXPAND_MESSAGE_JOIN_CLICK_OBJECT_FIELD_NUMBER = 35;
    public static final int MIC_DEVICE_CHANGED_OBJECT_FIELD_NUMBER = 135;
    public static final int MIC_OFF_OBJECT_FIELD_NUMBER = 81;
    public static final int MIC_ON_OBJECT_FIELD_NUMBER = 82;
    public static final int MOVE_TO_WRS_AFTER_EVENT_FIELD_NUMBER = 84;
    public static final int MQTT_T_INTERPOLATION_SUCCEEDED_OBJECT_FIELD_NUMBER = 129;
    public static final int MQTT_T_PACKET_LOSS_OBJECT_FIELD_NUMBER = 127;
    public static final int MQTT_T_SENDER_JAMMED_OBJECT_FIELD_NUMBER = 126;
    public static final int MQTT_T_SOUND_SKIPPING_ON_PLAY_OBJECT_FIELD_NUMBER = 128;
    public static final int MUTE_STATUS_CHANGED_MIC_OBJECT_FIELD_NUMBER = 36;
    public static final int NOTIF_INAPP_TAP_OBJECT_FIELD_NUMBER = 37;
    public static final int NOTIF_PUSH_TAP_OBJECT_FIELD_NUMBER = 144;
    public static final int NOTIF_RECEIVE_OBJECT_FIELD_NUMBER = 145;
    public static final int OPEN_ACCESSORY_DETAIL_OBJECT_FIELD_NUMBER = 65;
    public static final int OPEN_ACCESSORY_FIELD_NUMBER = 73;
    public static final int OPEN_ACCESSORY_PACKAGE_DETAIL_OBJECT_FIELD_NUMBER = 66;
    public static final int OPEN_ACCESSORY_STORE_OBJECT_FIELD_NUMBER = 67;
    public static final int OPEN_AVATAR_EXCHANGE_OBJECT_FIELD_NUMBER = 114;
    public static final int OPEN_COMMENT_CONTEXT_MENU_OBJECT_FIELD_NUMBER = 138;
    public static final int OPEN_CONFIRM_EXCHANGE_AVATAR_OBJECT_FIELD_NUMBER = 115;
    public static final int OPEN_EVENT_WEB_OBJECT_FIELD_NUMBER = 38;
    public static final int OPEN_EXTERNAL_LINK_OBJECT_FIELD_NUMBER = 16;
    public static final int OPEN_MESSAGE_CONTEXT_MENU_OBJECT_FIELD_NUMBER = 139;
    public static final int OPEN_MISSION_MENU_OBJECT_FIELD_NUMBER = 99;
    public static final int OPEN_POINT_EXCHANGE_OBJECT_FIELD_NUMBER = 100;
    public static final int OPEN_UGC_ITEM_DETAIL_OBJECT_FIELD_NUMBER = 18;
    public static final int OPEN_UGC_ITEM_DETAIL_POINTING_OBJECT_FIELD_NUMBER = 19;
    public static final int OPEN_UGC_PACKAGE_DETAIL_OBJECT_FIELD_NUMBER = 20;
    public static final int OPEN_UGC_STORE_OBJECT_FIELD_NUMBER = 17;
    public static final int OPEN_USER_PROFILE_OBJECT_FIELD_NUMBER = 39;
    public static final int OPEN_WORLD_WEB_OBJECT_FIELD_NUMBER = 40;
    public static final int PAGE_VIEW_OBJECT_FIELD_NUMBER = 75;
    private static volatile com.google.protobuf.Parser<AnalyticsEvent> PARSER;
    public static final int PHOTO_SHARED_OBJECT_FIELD_NUMBER = 122;
    public static final int PHOTO_TAKEN_NONVR_OBJECT_FIELD_NUMBER = 41;
    public static final int PHOTO_TAKEN_OBJECT_FIELD_NUMBER = 83;
    public static final int PHOTO_TAKEN_VR_OBJECT_FIELD_NUMBER = 42;
    public static final int PITM_API_STATS_FIELD_NUMBER = 123;
    public static final int PLATFORM_FIELD_NUMBER = 4;
    public static final int PORTAL_ENTER_OBJECT_FIELD_NUMBER = 91;
    public static final int PROHIBITED_ITEM_OWNERSHIP_ACCESS_OBJECT_FIELD_NUMBER = 43;
    public static final int PUBLISHED_WORLD_SHARE_OBJECT_FIELD_NUMBER = 44;
    public static final int PURCHASE_ACCESSORY_OBJECT_FIELD_NUMBER = 68;
    public static final int PURCHASE_ACCESSORY_PACKAGE_OBJECT_FIELD_NUMBER = 69;
    public static final int PURCHASE_WORLD_CRAFT_ITEM_OBJECT_FIELD_NUMBER = 45;
    public static final int PURCHASE_WORLD_CRAFT_PACKAGE_OBJECT_FIELD_NUMBER = 46;
    public static final int QUIT_ITEM_SCRIPT_EDITOR_OBJECT_FIELD_NUMBER = 47;
    public static final int ROOM_ENTRY_OBJECT_FIELD_NUMBER = 142;
    public static final int SCREEN_VIEW_OBJECT_FIELD_NUMBER = 76;
    public static final int SECTION_CONTENT_LIST_IMP_OBJECT_FIELD_NUMBER = 48;
    public static final int SECTION_CONTENT_LIST_ITEM_CLICK_OBJECT_FIELD_NUMBER = 49;
    public static final int SECTION_ITEM_CLICK_OBJECT_FIELD_NUMBER = 50;
    public static final int SERVER_DETAIL_ENTRY_CLICK_OBJECT_FIELD_NUMBER = 51;
    public static final int SERVER_TEST_EVENT_OBJECT_FIELD_NUMBER = 85;
    public static final int SETTING_GRAPHICS_OBJECT_FIELD_NUMBER = 132;
    public static final int SET_CRAFT_TEMPLATE_FIELD_NUMBER = 98;
    public static final int SHOW_ACCESSORY_PURCHASE_DIALOG_OBJECT_FIELD_NUMBER = 71;
    public static final int SHOW_ACCESSORY_STORE_EXCHANGE_DIALOG_OBJECT_FIELD_NUMBER = 110;
    public static final int SHOW_ACCESSORY_STORE_TAB_OBJECT_FIELD_NUMBER = 108;
    public static final int SHOW_ACC_PKG_PURCHASE_DIALOG_OBJECT_FIELD_NUMBER = 70;
    public static final int SHOW_EXTERNAL_LINK_DIALOG_OBJECT_FIELD_NUMBER = 52;
    public static final int SHOW_POINT_EXCHANGE_DIALOG_OBJECT_FIELD_NUMBER = 102;
    public static final int SHOW_UGC_STORE_EXCHANGE_DIALOG_OBJECT_FIELD_NUMBER = 109;
    public static final int SHOW_UGC_STORE_TAB_OBJECT_FIELD_NUMBER = 107;
    public static final int SHOW_WORLD_CRAFT_ITEM_PURCHASE_DIALOG_OBJECT_FIELD_NUMBER = 53;
    public static final int SHOW_WORLD_CRAFT_PACKAGE_PURCHASE_DIALOG_OBJECT_FIELD_NUMBER = 54;
    public static final int SIGN_IN_OBJECT_FIELD_NUMBER = 55;
    public static final int SIGN_UP_OBJECT_FIELD_NUMBER = 56;
    public static final int START_ITEM_SCRIPT_EDITOR_OBJECT_FIELD_NUMBER = 57;
    public static final int TRY_ACCESSORY_OBJECT_FIELD_NUMBER = 72;
    public static final int TRY_WORLD_CRAFT_ITEM_OBJECT_FIELD_NUMBER = 58;
    public static final int TS_FIELD_NUMBER = 1;
    public static final int TUTORIAL_PROGRESS_OBJECT_FIELD_NUMBER = 88;
    public static final int TUTORIAL_SKIP_OBJECT_FIELD_NUMBER = 89;
    public static final int UPLOAD_ITEM_FROM_SCRIPT_EDITOR_OBJECT_FIELD_NUMBER = 59;
    public static final int USER_AGENT_FIELD_NUMBER = 11;
    public static final int USER_ID_FIELD_NUMBER = 3;
    public static final int USER_PSEUDO_ID_FIELD_NUMBER = 8;
    public static final int VR_ENTER_WITH_CALIBRATION_OBJECT_FIELD_NUMBER = 60;
    public static final int VR_MIC_INDICATOR_SETTING_CHANGED_OBJECT_FIELD_NUMBER = 61;
    public static final int WATCH_FEED_OBJECT_FIELD_NUMBER = 137;
    public static final int WEB_FRIEND_REQUEST_OBJECT_FIELD_NUMBER = 146;
    public static final int WORLD_CRAFT_MODE_CHANGE_OBJECT_FIELD_NUMBER = 87;
    public static final int WORLD_DETAIL_ENTRY_CLICK_OBJECT_FIELD_NUMBER = 62;
    public static final int WORLD_GATE_ENTER_OBJECT_FIELD_NUMBER = 92;
    public static final int WORLD_LIKE_CLICK_OBJECT_FIELD_NUMBER = 63;
    public static final int WORLD_LOAD_BETA_WORLD_CANCEL_OBJECT_FIELD_NUMBER = 143;
    public static final int WORLD_LOAD_DOWNLOAD_SIZE_OBJECT_FIELD_NUMBER = 141;
    public static final int WORLD_LOAD_START_OBJECT_FIELD_NUMBER = 140;
    public static final int WORLD_POSITION_OBJECT_FIELD_NUMBER = 77;
    public static final int WRS_STATE_OVERFLOW_OBJECT_FIELD_NUMBER = 64;
    private int eventSource_;
    private int eventType_;
    private boolean isUnity_;
    private Object object_;
    private int platform_;
    private long ts_;
    private int objectCase_ = 0;
    private String userId_ = "";
    private String userPseudoId_ = "";
    private String deviceType_ = "";
    private String appVersion_ = "";
    private String buildVersion_ = "";
    private String userAgent_ = "";
    private static final AnalyticsEvent DEFAULT_INSTANCE = new AnalyticsEvent();

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AnalyticsEvent, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(AnalyticsEvent.getDefaultInstance());
        }

        public final void setTs(long value) {
            copyOnWrite();
            AnalyticsEvent.setTs(this.instance, value);
        }

        public final void setUserId(String value) {
            copyOnWrite();
            AnalyticsEvent.setUserId(this.instance, value);
        }

        public final void setUserPseudoId(String value) {
            copyOnWrite();
            AnalyticsEvent.setUserPseudoId(this.instance, value);
        }

        public final void setPlatformAndroid() {
            copyOnWrite();
            AnalyticsEvent.setPlatformAndroid(this.instance);
        }

        public final void setDeviceType(String value) {
            copyOnWrite();
            AnalyticsEvent.setDeviceType(this.instance, value);
        }

        public final void setAppVersionDefault() {
            copyOnWrite();
            AnalyticsEvent.setAppVersionDefault(this.instance);
        }

        public final void setBuildVersionDefault() {
            copyOnWrite();
            AnalyticsEvent.setBuildVersionDefault(this.instance);
        }

        public final void setEventSourceApp() {
            copyOnWrite();
            AnalyticsEvent.setEventSourceApp(this.instance);
        }

        public final void clearIsUnity() {
            copyOnWrite();
            AnalyticsEvent.clearIsUnity(this.instance);
        }

        public final Builder setEventType(EventType value) {
            copyOnWrite();
            AnalyticsEvent.setEventType(this.instance, value);
            return this;
        }

        public final Builder setScreenView(PanamaScreenView value) {
            copyOnWrite();
            AnalyticsEvent.setScreenView(this.instance, value);
            return this;
        }

        public final void setSignUp(SignUp value) {
            copyOnWrite();
            AnalyticsEvent.setSignUp(this.instance, value);
        }

        public final Builder setNotifInappTap(EventDetails value) {
            copyOnWrite();
            AnalyticsEvent.setNotifInappTap(this.instance, value);
            return this;
        }

        public final void setPhotoShared(PhotoShared value) {
            copyOnWrite();
            AnalyticsEvent.setPhotoShared(this.instance, value);
        }

        public final void setJournalPosted(JournalPosted value) {
            copyOnWrite();
            AnalyticsEvent.setJournalPosted(this.instance, value);
        }

        public final void setJournalLikeClick(JournalLikeClick value) {
            copyOnWrite();
            AnalyticsEvent.setJournalLikeClick(this.instance, value);
        }

        public final void setEntryFromHotOnline(ZoomOffsetVector value) {
            copyOnWrite();
            AnalyticsEvent.setEntryFromHotOnline(this.instance, value);
        }

        public final Builder setEntryFromOutroom(PanamaRoomEntry value) {
            copyOnWrite();
            AnalyticsEvent.setEntryFromOutroom(this.instance, value);
            return this;
        }

        public final void setWatchFeed(WatchFeed value) {
            copyOnWrite();
            AnalyticsEvent.setWatchFeed(this.instance, value);
        }

        public final Builder setNotifPushTap(NotifPushTap value) {
            copyOnWrite();
            AnalyticsEvent.setNotifPushTap(this.instance, value);
            return this;
        }

        public final void setNotifReceive(NotifReceive value) {
            copyOnWrite();
            AnalyticsEvent.setNotifReceive(this.instance, value);
        }

        public final void setFollow(Follow value) {
            copyOnWrite();
            AnalyticsEvent.setFollow(this.instance, value);
        }
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The message classes follow the oneof fields 16..148 in field-number order.
                Object[] os = {"object_", "objectCase_", "ts_", "eventType_", "userId_", "platform_", "deviceType_", "appVersion_", "buildVersion_", "userPseudoId_", "eventSource_", "isUnity_", "userAgent_", OpenExternalLink.class, BadgeScope.class, OpenUgcItemDetail.class, OpenUgcItemDetailPointing.class, Comparison.class, AvatarLoadFailed.class, AvatarMakerQuit.class, ZoomOffset.class, ChangeFriendStatusFromList.class, CraftDetailEntryClick.class, EnableConsoleSettingChanged.class, EnableScriptEditorSettingChanged.class, PublishType.class, SyncSource.class, EventWatch.class, EventWatchCancel.class, FriendInvite.class, FriendJoin.class, LayoutInput.class, MessageThreadUrlExpandMessageJoinClick.class, AuthController.class, EventDetails.class, OpenEventWeb.class, OpenUserProfile.class, OpenWorldWeb.class, PhotoTakenNonVr.class, PhotoTakenVr.class, ProhibitedItemOwnershipAccess.class, PublishedWorldShare.class, PurchaseJaltaVexItem.class, PurchaseJaltaVexPackage.class, QuitItemScriptEditor.class, SectionContentListImp.class, SectionContentListItemClick.class, SectionItemClick.class, ServerDetailEntryClick.class, ShowExternalLinkDialog.class, ShowJaltaVexItemPurchaseDialog.class, PrivacyOption.class, SignIn.class, SignUp.class, StartItemScriptEditor.class, TryJaltaVexItem.class, UploadItemFromScriptEditor.class, VrEnterWithCalibration.class, AppColors.class, LantaDexEntryClick.class, WorldLikeClick.class, WrsStateOverflow.class, OpenAccessoryDetail.class, OpenAccessoryPackageDetail.class, AuthResult.class, PurchaseAccessory.class, PurchaseAccessoryPackage.class, ShowAccPkgPurchaseDialog.class, ShowAccessoryPurchaseDialog.class, TryAccessory.class, OpenAccessory.class, Placement.class, PageView.class, PanamaScreenView.class, WorldPosition.class, Emote.class, Emotion.class, Jump.class, MicOff.class, MicOn.class, PhotoTaken.class, MoveToWrsAfterEvent.class, ServerTestEvent.class, PublishState.class, JaltaVexModeChange.class, TutorialProgress.class, TutorialSkip.class, EntryTutorialWorld.class, PortalEnter.class, WorldGateEnter.class, InteractInroomEventPickup.class, CurveFunction.class, CameraModeOff.class, CameraModeOn.class, ButtonPushed.class, SnackbarMessageSpec.class, OpenMissionMenu.class, Journal.class, ClosePointExchange.class, ShowPointExchangeDialog.class, TokenRefreshListener.class, EventWatchPickup.class, EventDetailEntryClickPickup.class, SyncJob.class, ShowUgcStoreTab.class, ShowAccessoryStoreTab.class, ShowUgcStoreExchangeDialog.class, ShowAccessoryStoreExchangeDialog.class, ExchangeUgcItem.class, ExchangeAccessory.class, InteractProductDisplay.class, OpenAvatarExchange.class, OpenConfirmExchangeAvatar.class, LayoutHelper.class, ResponseMapper.class, ImageWriter.class, EntryTutorialWorldIntent.class, JournalPosted.class, JournalLikeClick.class, PhotoShared.class, PitmApiStats.class, ZoomOffsetVector.class, DatabaseConverters.class, MqttTSenderJammed.class, MqttTPacketLoss.class, MqttTSoundSkippingOnPlay.class, MqttTInterpolationSucceeded.class, InroomPerformanceMetrics.class, InroomFriendRequest.class, SettingGraphics.class, PanamaRoomEntry.class, CameraStatus.class, MicDeviceChanged.class, FirstSetupError.class, WatchFeed.class, OpenCommentContextMenu.class, OpenMessageContextMenu.class, WorldLoadStart.class, WorldLoadDownloadSize.class, RoomEntry.class, WorldLoadBetaWorldCancel.class, NotifPushTap.class, NotifReceive.class, WebFriendRequest.class, Follow.class, InroomFollow.class};
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0090\u0001\u0000\u0001\u0094\u0090\u0000\u0000\u0000\u0001\u0002\u0002\f\u0003\u0208\u0004\f\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\f\n\u0007\u000b\u0208\u0010<\u0000\u0011<\u0000\u0012<\u0000\u0013<\u0000\u0014<\u0000\u0015<\u0000\u0016<\u0000\u0017<\u0000\u0018<\u0000\u0019<\u0000\u001a<\u0000\u001b<\u0000\u001c<\u0000\u001d<\u0000\u001e<\u0000\u001f<\u0000 <\u0000!<\u0000\"<\u0000#<\u0000$<\u0000%<\u0000&<\u0000'<\u0000(<\u0000)<\u0000*<\u0000+<\u0000,<\u0000-<\u0000.<\u0000/<\u00000<\u00001<\u00002<\u00003<\u00004<\u00005<\u00006<\u00007<\u00008<\u00009<\u0000:<\u0000;<\u0000<<\u0000=<\u0000><\u0000?<\u0000@<\u0000A<\u0000B<\u0000C<\u0000D<\u0000E<\u0000F<\u0000G<\u0000H<\u0000I<\u0000J<\u0000K<\u0000L<\u0000M<\u0000N<\u0000O<\u0000P<\u0000Q<\u0000R<\u0000S<\u0000T<\u0000U<\u0000V<\u0000W<\u0000X<\u0000Y<\u0000Z<\u0000[<\u0000\\<\u0000]<\u0000^<\u0000_<\u0000`<\u0000a<\u0000b<\u0000c<\u0000d<\u0000e<\u0000f<\u0000g<\u0000h<\u0000i<\u0000j<\u0000k<\u0000l<\u0000m<\u0000n<\u0000o<\u0000p<\u0000q<\u0000r<\u0000s<\u0000t<\u0000u<\u0000v<\u0000w<\u0000x<\u0000y<\u0000z<\u0000{<\u0000|<\u0000}<\u0000~<\u0000\u007f<\u0000\u0080<\u0000\u0081<\u0000\u0082<\u0000\u0083<\u0000\u0084<\u0000\u0085<\u0000\u0086<\u0000\u0087<\u0000\u0088<\u0000\u0089<\u0000\u008a<\u0000\u008b<\u0000\u008c<\u0000\u008d<\u0000\u008e<\u0000\u008f<\u0000\u0090<\u0000\u0091<\u0000\u0092<\u0000\u0093<\u0000\u0094<\u0000", os);
            case 3:
                return new AnalyticsEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser<AnalyticsEvent> parser = PARSER;
                com.google.protobuf.Parser<AnalyticsEvent> parser2 = parser;
                if (parser == null) {
                    synchronized (AnalyticsEvent.class) {
                        com.google.protobuf.Parser<AnalyticsEvent> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            com.google.protobuf.Parser<AnalyticsEvent> newParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser2 = newParser;
                        }
                    }
                    return parser2;
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AnalyticsEvent.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTs(AnalyticsEvent analyticsEvent, long j) {
        analyticsEvent.ts_ = j;
    }

    public static void setUserId(AnalyticsEvent analyticsEvent, String str) {
        analyticsEvent.getClass();
        analyticsEvent.userId_ = str;
    }

    public static void setUserPseudoId(AnalyticsEvent analyticsEvent, String str) {
        analyticsEvent.getClass();
        str.getClass();
        analyticsEvent.userPseudoId_ = str;
    }

    public static void setPlatformAndroid(AnalyticsEvent analyticsEvent) {
        Platform platform = Platform.ANDROID;
        analyticsEvent.getClass();
        analyticsEvent.platform_ = platform.getNumber();
    }

    public static void setDeviceType(AnalyticsEvent analyticsEvent, String str) {
        analyticsEvent.getClass();
        analyticsEvent.deviceType_ = str;
    }

    public static void setAppVersionDefault(AnalyticsEvent analyticsEvent) {
        analyticsEvent.getClass();
        analyticsEvent.appVersion_ = "2.112.2402131252";
    }

    public static void setBuildVersionDefault(AnalyticsEvent analyticsEvent) {
        analyticsEvent.getClass();
        analyticsEvent.buildVersion_ = "83684";
    }

    public static void setEventSourceApp(AnalyticsEvent analyticsEvent) {
        EventSource eventSource = EventSource.APP;
        analyticsEvent.getClass();
        analyticsEvent.eventSource_ = eventSource.getNumber();
    }

    public static void clearIsUnity(AnalyticsEvent analyticsEvent) {
        analyticsEvent.isUnity_ = false;
    }

    public static void setEventType(AnalyticsEvent analyticsEvent, EventType eventType) {
        analyticsEvent.getClass();
        analyticsEvent.eventType_ = eventType.getNumber();
    }

    public static void setScreenView(AnalyticsEvent analyticsEvent, PanamaScreenView panamaScreenView) {
        analyticsEvent.getClass();
        panamaScreenView.getClass();
        analyticsEvent.object_ = panamaScreenView;
        analyticsEvent.objectCase_ = 76;
    }

    public static void setSignUp(AnalyticsEvent analyticsEvent, SignUp signUp) {
        analyticsEvent.getClass();
        signUp.getClass();
        analyticsEvent.object_ = signUp;
        analyticsEvent.objectCase_ = 56;
    }

    public static void setNotifInappTap(AnalyticsEvent analyticsEvent, EventDetails eventDetails) {
        analyticsEvent.getClass();
        eventDetails.getClass();
        analyticsEvent.object_ = eventDetails;
        analyticsEvent.objectCase_ = 37;
    }

    public static void setPhotoShared(AnalyticsEvent analyticsEvent, PhotoShared photoShared) {
        analyticsEvent.getClass();
        photoShared.getClass();
        analyticsEvent.object_ = photoShared;
        analyticsEvent.objectCase_ = 122;
    }

    public static void setJournalPosted(AnalyticsEvent analyticsEvent, JournalPosted journalPosted) {
        analyticsEvent.getClass();
        journalPosted.getClass();
        analyticsEvent.object_ = journalPosted;
        analyticsEvent.objectCase_ = 120;
    }

    public static void setJournalLikeClick(AnalyticsEvent analyticsEvent, JournalLikeClick journalLikeClick) {
        analyticsEvent.getClass();
        journalLikeClick.getClass();
        analyticsEvent.object_ = journalLikeClick;
        analyticsEvent.objectCase_ = 121;
    }

    public static void setEntryFromHotOnline(AnalyticsEvent analyticsEvent, ZoomOffsetVector zoomOffsetVector) {
        analyticsEvent.getClass();
        zoomOffsetVector.getClass();
        analyticsEvent.object_ = zoomOffsetVector;
        analyticsEvent.objectCase_ = 124;
    }

    public static void setEntryFromOutroom(AnalyticsEvent analyticsEvent, PanamaRoomEntry panamaRoomEntry) {
        analyticsEvent.getClass();
        panamaRoomEntry.getClass();
        analyticsEvent.object_ = panamaRoomEntry;
        analyticsEvent.objectCase_ = 133;
    }

    public static void setWatchFeed(AnalyticsEvent analyticsEvent, WatchFeed watchFeed) {
        analyticsEvent.getClass();
        watchFeed.getClass();
        analyticsEvent.object_ = watchFeed;
        analyticsEvent.objectCase_ = 137;
    }

    public static void setNotifPushTap(AnalyticsEvent analyticsEvent, NotifPushTap notifPushTap) {
        analyticsEvent.getClass();
        notifPushTap.getClass();
        analyticsEvent.object_ = notifPushTap;
        analyticsEvent.objectCase_ = 144;
    }

    public static void setNotifReceive(AnalyticsEvent analyticsEvent, NotifReceive notifReceive) {
        analyticsEvent.getClass();
        notifReceive.getClass();
        analyticsEvent.object_ = notifReceive;
        analyticsEvent.objectCase_ = 145;
    }

    public static void setFollow(AnalyticsEvent analyticsEvent, Follow follow) {
        analyticsEvent.getClass();
        follow.getClass();
        analyticsEvent.object_ = follow;
        analyticsEvent.objectCase_ = 147;
    }

    public static AnalyticsEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public enum EventType implements com.google.protobuf.Internal.EnumLite {
        EVENT_TYPE_UNSPECIFIED(0),
        ACCOUNT_CREATION_IMP(6),
        AVATAR_LOAD_FAILED(7),
        AVATAR_MAKER_QUIT(8),
        AVATAR_MAKER_START(9),
        AVATAR_MAKER_START_AFTER_SIGNUP(10),
        AVATAR_MAKER_TRIGGER(11),
        BUTTON_PUSHED(111),
        CAMERA_MODE_OFF(109),
        CAMERA_MODE_ON(110),
        CAMERA_STATUS(147),
        CANCEL_ACCESSORY_EDIT(87),
        CHANGE_FRIEND_STATUS(12),
        CHANGE_FRIEND_STATUS_FROM_LIST(13),
        COMMENT_SEND(108),
        CRAFT_DETAIL_ENTRY_CLICK(14),
        EDIT_PROFILE_IMP(15),
        EMAIL_LOGIN_IMP(16),
        EMOTE(92),
        EMOTION(93),
        ENABLE_CONSOLE_SETTING_CHANGED(17),
        ENABLE_SCRIPT_EDITOR_SETTING_CHANGED(18),
        ENABLE_STATS_SETTING_CHANGED(19),
        ENTRY_CRAFT(99),
        ENTRY_FROM_OUTROOM(146),
        EVENT_DETAIL_ENTRY_CLICK(20),
        ENTRY_MODAL_IMP(21),
        ENTRY_TUTORIAL_WORLD(104),
        ENTRY_TUTORIAL_WORLD_INTENT(133),
        EQUIP_ACCESSORY(88),
        EVENT_DETAIL_CLICK_PICKUP(120),
        EVENT_DETAIL_ENTRY_CLICK_PICKUP(119),
        EVENT_WATCH(22),
        EVENT_WATCH_CANCEL(23),
        EVENT_WATCH_PICKUP(118),
        EXECUTE_SEND_ANALYTICS_GIMMICK(131),
        EXECUTE_ANALYTICS_GIMMICK(132),
        FRIEND_INVITE(24),
        FRIEND_JOIN(25),
        INTERACT_INROOM_EVENT_PICKUP(107),
        JOURNAL_LIKE_CLICK(135),
        JOURNAL_POSTED(134),
        JUMP(94),
        LOGIN_TOP_IMP(26),
        LOGOUT_CHECK_BOX_IMP(27),
        LUXON_DISCONNECT(28),
        MESSAGE_THREAD_URL_EXPAND_MESSAGE_JOIN_CLICK(29),
        MIC_OFF(95),
        MIC_ON(30),
        MIC_ON_FAILED(31),
        MIC_ON_SUCCESS_AFTER_FAILED(32),
        MIC_TOGGLE_BY_VR_MENU(33),
        MIC_TOGGLE_BY_VR_SHORTCUT(34),
        MIC_DEVICE_CHANGED(148),
        MUTE_STATUS_CHANGED_MIC(35),
        NATIVE_TEXTURE_UNSUPPORTED(36),
        NO_LOGIN_IMP(37),
        NOT_LINKED_LOGOUT_IMP(38),
        NOTIF_INAPP_TAP(39),
        NOTIF_PUSH_TAP(160),
        NOTIF_RECEIVE(161),
        MOVE_TO_WRS_AFTER_EVENT(97),
        OPEN_ACCESSORY(75),
        OPEN_ACCESSORY_BAG(76),
        OPEN_ACCESSORY_DETAIL(77),
        OPEN_ACCESSORY_PACKAGE_DETAIL(78),
        OPEN_ACCESSORY_STORE(79),
        OPEN_EVENT_WEB(40),
        OPEN_EXTERNAL_LINK(1),
        OPEN_MENU(85),
        OPEN_UGC_ITEM_DETAIL(3),
        OPEN_UGC_ITEM_DETAIL_POINTING(4),
        OPEN_UGC_PACKAGE_DETAIL(5),
        OPEN_UGC_STORE(2),
        OPEN_USER_PROFILE(41),
        OPEN_WORLD_WEB(42),
        PHOTO_TAKEN(96),
        PHOTO_SHARED(101),
        PAGE_VIEW(89),
        PHOTO_TAKEN_NONVR(43),
        PHOTO_TAKEN_VR(44),
        PITM_API_STATS(136),
        PORTAL_ENTER(105),
        PROHIBITED_ITEM_OWNERSHIP_ACCESS(45),
        PUBLISHED_WORLD_CLOSE(46),
        PUBLISHED_WORLD_ENTRY(47),
        PUBLISHED_WORLD_SHARE(48),
        PURCHASE_ACCESSORY(80),
        PURCHASE_ACCESSORY_PACKAGE(81),
        PURCHASE_WORLD_CRAFT_ITEM(49),
        PURCHASE_WORLD_CRAFT_PACKAGE(50),
        QUIT_ITEM_SCRIPT_EDITOR(51),
        SAVE_ACCESSORY_EDIT(86),
        SCREEN_VIEW(90),
        SECTION_CONTENT_LIST_IMP(52),
        SECTION_CONTENT_LIST_ITEM_CLICK(53),
        SECTION_ITEM_CLICK(54),
        SERVER_DETAIL_ENTRY_CLICK(55),
        SERVER_TEST_EVENT(98),
        SET_CRAFT_TEMPLATE(112),
        SETTING_GRAPHICS(145),
        SHOW_ACC_PKG_PURCHASE_DIALOG(82),
        SHOW_ACCESSORY_PURCHASE_DIALOG(83),
        SHOW_EXTERNAL_LINK_DIALOG(56),
        SHOW_WORLD_CRAFT_ITEM_PURCHASE_DIALOG(57),
        SHOW_WORLD_CRAFT_PACKAGE_PURCHASE_DIALOG(58),
        SIGN_IN(59),
        SIGN_IN_IMP(60),
        SIGN_UP(61),
        SIGN_UP_COMPLETED(62),
        SIGN_UP_FINISH_IMP(63),
        SIGN_UP_IMP(64),
        START_ITEM_SCRIPT_EDITOR(65),
        TRY_ACCESSORY(84),
        TRY_WORLD_CRAFT_ITEM(66),
        TUTORIAL_PROGRESS(102),
        TUTORIAL_SKIP(103),
        UPLOAD_ITEM_FROM_SCRIPT_EDITOR(67),
        VERIFYING_IMP(68),
        VR_ENTER_WITH_CALIBRATION(69),
        VR_MIC_INDICATOR_SETTING_CHANGED(70),
        WORLD_CRAFT_MODE_CHANGE(100),
        WORLD_DETAIL_ENTRY_CLICK(71),
        WORLD_DETAIL_LIKE_CLICK(72),
        WORLD_GATE_ENTER(106),
        WORLD_LIKE_CLICK(73),
        WORLD_POSITION(91),
        WRS_STATE_OVERFLOW(74),
        OPEN_MISSION_MENU(113),
        OPEN_POINT_EXCHANGE(114),
        CLOSE_POINT_EXCHANGE(115),
        SHOW_POINT_EXCHANGE_DIALOG(116),
        EXCHANGE_POINT(117),
        SHOW_UGC_STORE_TAB(121),
        SHOW_ACCESSORY_STORE_TAB(122),
        SHOW_UGC_STORE_EXCHANGE_DIALOG(123),
        SHOW_ACCESSORY_STORE_EXCHANGE_DIALOG(124),
        EXCHANGE_UGC_ITEM(125),
        EXCHANGE_ACCESSORY(126),
        INTERACT_PRODUCT_DISPLAY(127),
        OPEN_AVATAR_EXCHANGE(128),
        OPEN_CONFIRM_EXCHANGE_DIALOG(129),
        EXCHANGE_AVATAR(130),
        ENTRY_FROM_HOT_ONLINE(137),
        INTERACT_GOODS(138),
        MQTT_T_SENDER_JAMMED(139),
        MQTT_T_PACKET_LOSS(140),
        MQTT_T_SOUND_SKIPPING_ON_PLAY(141),
        MQTT_T_INTERPOLATION_SUCCEEDED(142),
        INROOM_PERFORMANCE_METRICS(143),
        INROOM_FRIEND_REQUEST(144),
        FIRST_SETUP_ERROR(149),
        WATCH_FEED(150),
        OPEN_COMMENT_CONTEXT_MENU(151),
        OPEN_INPUT_CONTEXT_MENU(152),
        OPEN_MESSAGE_CONTEXT_MENU(153),
        OPEN_MESSAGE_INPUT_CONTEXT_MENU(154),
        WORLD_LOAD_START(155),
        WORLD_LOAD_DOWNLOAD_SIZE(156),
        ROOM_ENTRY(157),
        WORLD_LOAD_BETA_WORLD_CANCEL(158),
        WORLD_LOAD_FULLY_OCCUPIED_ROOM(159),
        WEB_FRIEND_REQUEST(162),
        FOLLOW(163),
        INROOM_FOLLOW(164),
        UNRECOGNIZED(-1);
        
        public final int number;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        EventType(int value) {
            this.number = value;
        }
    }

    public enum Platform implements com.google.protobuf.Internal.EnumLite {
        PLATFORM_UNSPECIFIED(0),
        ANDROID(1),
        IOS(2),
        WIN(3),
        MAC(4),
        OCULUS(5),
        UNRECOGNIZED(-1);
        
        public final int number;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        Platform(int value) {
            this.number = value;
        }
    }

    public enum EventSource implements com.google.protobuf.Internal.EnumLite {
        EVENT_SOURCE_UNSPECIFIED(0),
        APP(1),
        WEB(2),
        UNRECOGNIZED(-1);
        
        public final int number;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        EventSource(int value) {
            this.number = value;
        }
    }
}

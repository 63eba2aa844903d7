package com.cylavo.landofhero.uc;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int demo_base_info=0x7f040000;
        public static final int demo_btn_text=0x7f040001;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int uc=0x7f020001;
        public static final int umeng_common_gradient_green=0x7f020002;
        public static final int umeng_common_gradient_orange=0x7f020003;
        public static final int umeng_common_gradient_red=0x7f020004;
    }
    public static final class id {
        public static final int gameLoginBtn=0x7f060001;
        public static final int textView1=0x7f060000;
        public static final int umeng_common_app=0x7f060002;
        public static final int umeng_common_appIcon=0x7f060003;
        public static final int umeng_common_description=0x7f06000a;
        public static final int umeng_common_notification=0x7f060008;
        public static final int umeng_common_notification_controller=0x7f060005;
        public static final int umeng_common_progress_text=0x7f060004;
        public static final int umeng_common_title=0x7f060009;
        public static final int umeng_common_progress_bar=0x7f06000b;
        public static final int umeng_common_rich_notification_continue=0x7f060006;
        public static final int umeng_common_rich_notification_cancel=0x7f060007;
    }
    public static final class layout {
        public static final int login=0x7f030000;
        public static final int splashscreen=0x7f030001;
        public static final int umeng_common_download_notification=0x7f030002;
    }
    public static final class string {
        public static final int elf_app_name=0x7f050000;
        public static final int elf_exit_title=0x7f050002;
        public static final int elf_exit_yes=0x7f050003;
        public static final int elf_exit_no=0x7f050004;
        public static final int elf_input_done=0x7f050001;
        public static final int umeng_common_info_interrupt=0x7f050006;
        public static final int umeng_common_action_info_exist=0x7f050005;
        public static final int umeng_common_action_pause=0x7f050007;
        public static final int umeng_common_action_continue=0x7f050008;
        public static final int umeng_common_action_cancel=0x7f050009;
        public static final int umeng_common_download_notification_prefix=0x7f05000a;
        public static final int umeng_common_network_break_alert=0x7f05000b;
        public static final int umeng_common_download_failed=0x7f05000c;
    }
}

package mu.cluster.app.ui.main

import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import window.ActivityTransitionApi34

/**
 * 메인 화면을 시작하기 위한 런치 유틸리티 클래스입니다.
 * [Intent.FLAG_ACTIVITY_NO_ANIMATION] 플래그를 적용하고 페이드 전환을 사용합니다.
 */
object MainActivityLauncher {
    /**
     * 메인 액티비티를 시작하며, API 레벨 34 이상에서는 별도 API로 전환 애니메이션을 설정합니다.
     */
    fun launch(activity: AppCompatActivity) {
        // NO_ANIMATION suppresses the default transition so the fade set below is the only one
        // shown.
        Intent(activity, MainActivity::class.java).also { intent ->
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.startActivity(intent)
            // On API 34 and above the transition goes through a separate helper; older levels use
            // the deprecated overridePendingTransition, which must follow startActivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ActivityTransitionApi34.overrideActivityTransition(activity)
            } else {
                @Suppress("DEPRECATION")
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }
}

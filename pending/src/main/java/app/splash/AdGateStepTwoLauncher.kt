package app.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.q_2
import com.garsanex.textonphoto.ui.splash.SplashActivity
import hg.r_2
import vd.e0_2

suspend fun adGateStepTwoLauncher(
    hostActivity: AppCompatActivity,
    lifecycle: q_2,
    gate: r_2,
    splashActivity: SplashActivity,
){
    e0_2.X(hostActivity, lifecycle) {
        // Index 2 marks the third step; each launcher differs only in this index.
        gate.a(SplashEventCollector(splashActivity, 2))
    }
}

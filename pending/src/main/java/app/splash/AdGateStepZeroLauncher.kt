package app.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.q_2
import com.garsanex.textonphoto.ui.splash.SplashActivity
import hg.w_2
import vd.e0_2

suspend fun adGateStepZeroLauncher(
    hostActivity: AppCompatActivity,
    lifecycle: q_2,
    gate: w_2,
    splashActivity: SplashActivity,
){
    e0_2.X(hostActivity, lifecycle) {
        // Index 0 marks the first step; only this step takes a w_2 gate.
        gate.a(SplashEventCollector(splashActivity, 0))
    }
}

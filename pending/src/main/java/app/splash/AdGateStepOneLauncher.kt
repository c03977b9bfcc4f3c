package app.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.q_2
import com.garsanex.textonphoto.ui.splash.SplashActivity
import hg.r_2
import vd.e0_2

suspend fun adGateStepOneLauncher(
    hostActivity: AppCompatActivity,
    lifecycle: q_2,
    gate: r_2,
    splashActivity: SplashActivity,
){
    e0_2.X(hostActivity, lifecycle) {
        // Index 1 marks the second step; steps one to three take r_2 gates.
        gate.a(SplashEventCollector(splashActivity, 1))
    }
}

/*
 * Runnable that branches on an integer task type to one of many unrelated jobs, each using the
 * same payload cast to the type that branch expects. Callers pair a payload with its matching code
 * when they build the runnable, and a mismatched pair fails with ClassCastException only when
 * run() executes. The secondary constructor fixes the code to 9, which invokes an Action. Branches
 * range from ad and analytics callbacks to activity recreation, billing disconnect reporting,
 * surface release, side sheet settling and emoji font loading. Any unlisted code falls through to
 * constraint checking for a delegated worker.
 */
package com.vungle.ads

import analytics.AnalyticsDispatcher
import analytics.EventInvoker
import android.app.Activity
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.Surface
import androidx.work.impl.workers.ConstraintTrackingWorker
import billing.BillingConnection
import com.google.android.material.sidesheet.SideSheetAccess
import com.google.android.material.sidesheet.SideSheetBehavior
import com.wortise.ads.n6
import androidx.core.graphics.TypefaceCompatUtil
import constraints.ConstraintsTracker
import dispatch.DispatchTask
import emoji.ScopeFactory
import errors.BillingError
import executors.SerialExecutor
import flags.ToggleState
import fontload.FontMetadataLoader
import functions.Action
import futures.CancellationMarker
import handlers.CallbackHandler
import jobs.QueueClient
import jobs.ScheduledJob
import lifecycle.RecreateHelper
import lifecycle.RecreateWatcher
import logging.WorkerLog
import media.SessionMonitor
import media.TypedTask
import playback.KeyedRunnable
import purchases.BillingClientWrapper
import runtime.PostedTask
import runtime.WorkManagerInstance
import scheduling.ScheduledWork
import sheet.SheetSettleTask
import state.JobState
import tasks.TaskResult
import tracking.TaskCounter
import typeface.TypefaceFactory
import ui.DeferredRunner
import ui.StateReporter
import video.VideoSurfaceOwner

/**
 * taskType selects the branch in run(). The payload is held as Any and cast only inside that
 * branch, so a wrong payload is not caught at construction.
 */
public class TaskRunnable(val payload: Any, val taskType: Int) : Runnable {

    /**
     * Wraps a bare Action so that it runs through branch 9.
     */
    constructor(action: Action) : this(action, 9)

    override fun run() {
        when (taskType) {
            0 -> {
                // Codes 0 to 8 pass the payload to a static method of its own class and add no
                // logic around the call.
                t_2.b(payload as TaskResult)
            }

            1 -> {
                n0_2.b(payload as n0_2)
            }

            2 -> {
                com.vungle.ads.internal.util.h_2.a(payload as com.vungle.ads.internal.util.h_2)
            }

            3 -> {
                com.wortise.ads.appopen.modules.c_2.a(payload as com.wortise.ads.appopen.modules.c_2)
            }

            4 -> {
                com.wortise.ads.banner.modules.c_2.a(payload as com.wortise.ads.banner.modules.c_2)
            }

            5 -> {
                com.wortise.ads.interstitial.modules.c_2.a(payload as com.wortise.ads.interstitial.modules.c_2)
            }

            6 -> {
                n6.b(payload as n6)
            }

            7 -> {
                com.wortise.ads.rewarded.modules.b_2.a(payload as com.wortise.ads.rewarded.modules.b_2)
            }

            8 -> {
                CallbackHandler.dispatch(payload as CallbackHandler)
            }

            9 -> {
                (payload as Action).invoke()
            }

            10 -> {
                // The pending task runs at most once per value set. The field is cleared only
                // after run() returns, so if the task throws, the field stays set.
                val runner = payload as DeferredRunner
                val pending = runner.pending
                if (pending != null) {
                    pending.run()
                    runner.pending = null
                }
            }

            11 -> {
                StateReporter.report(payload as StateReporter)
            }

            12 -> {
                val job = payload as ScheduledJob
                // The handle is cancelled only while its state shows it is neither completed nor
                // cancelled. Pending is cleared in every case, including when there is no handle.
                val handle = job.handle
                if (handle != null) {
                    val jobState = handle.state as JobState
                    if (!jobState.completed && !jobState.cancelled) {
                        handle.cancel()
                    }
                }
                job.pending = null
            }

            13 -> {
                // The work does not run here: a DispatchTask with code 27 is submitted to the
                // queue's own executor, so it runs on that executor.
                val appLovinInitialize =
                    (payload as QueueClient).queue
                appLovinInitialize.executor.execute(DispatchTask(appLovinInitialize, 27))
            }

            14 -> {
                val activity = payload as Activity
                // Nothing happens for an activity that is already finishing.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    // From API 28 a plain recreate() is used.
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // API 26 and 27 relaunch through the activity thread instead of recreate()
                        val needsRelaunch = sdk == 26 || sdk == 27
                        val relaunchMethod = RecreateHelper.relaunchMethod
                        // The reflection path is tried only when the needed members were found. On
                        // 26 and 27 the relaunch method must exist, and on every API below 28 at
                        // least one of the two stop methods must exist.
                        if ((!needsRelaunch || relaunchMethod != null) &&
                            (RecreateHelper.stopMethod != null || RecreateHelper.legacyStopMethod != null)
                        ) {
                            try {
                                // The token and the activity thread are both read by reflection.
                                // If either is null, control drops to the plain recreate at the
                                // end.
                                val token = RecreateHelper.tokenField.get(activity)
                                val activityThread =
                                    if (token != null) RecreateHelper.mainThreadField.get(activity) else null
                                if (token != null && activityThread != null) {
                                    val application = activity.application
                                    // The watcher is registered and its first PostedTask is queued
                                    // on the main handler before relaunch or recreate() is called.
                                    val watcher = RecreateWatcher(activity)
                                    application.registerActivityLifecycleCallbacks(watcher)
                                    val handler = RecreateHelper.mainHandler
                                    handler.post(PostedTask(watcher, false, token, 15))
                                    try {
                                        if (needsRelaunch) {
                                            relaunchMethod!!.invoke(
                                                activityThread,
                                                token,
                                                null,
                                                null,
                                                0,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false
                                            )
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        // The second PostedTask, which carries the application and
                                        // the watcher, is queued in finally, so it is posted
                                        // whether the call above returns or throws.
                                        handler.post(PostedTask(application, false, watcher, 16))
                                    }
                                    // Returning skips the plain recreate at the end. Reaching that
                                    // line means a reflection member or value was missing, or a
                                    // step threw.
                                    return
                                }
                            } catch (e: Throwable) {
                                // fall back to a plain recreate below
                            }
                        }
                        activity.recreate()
                    }
                }
            }

            // Builds the disconnect error and hands it to the result sink of the connection's
            // listener, which must be a BillingClientWrapper.
            15 -> {
                ((payload as BillingConnection).listener as BillingClientWrapper).resultSink.reportError(
                    BillingError(2, "Billing service: disconnected", 99)
                )
            }

            16 -> {
                val counter = payload as TaskCounter
                // Decrements the remaining count, and the listener fires once the count reaches
                // zero; for example, 1 becomes 0 and onFinished runs.
                val tasksCount: Int = counter.remaining - 1
                counter.remaining = tasksCount
                if (tasksCount <= 0) {
                    // A count that drops below zero, such as 0 becoming -1, makes check throw
                    // IllegalStateException with the count as its message, and onFinished is not
                    // reached.
                    check(counter.remaining >= 0) {
                        counter.remaining.toString()
                    }
                    counter.listener.onFinished()
                }
            }

            17 -> {
                val surfaceOwner = payload as VideoSurfaceOwner
                val oldSurface: Surface? = surfaceOwner.surface
                // Every listener's player is detached from the surface before the surface is
                // released, but only when a surface exists.
                if (oldSurface != null) {
                    for (appLovinFullscreenInterstitialObject in surfaceOwner.listeners) {
                        appLovinFullscreenInterstitialObject.player.setSurface(null)
                    }
                }

                val oldSurfaceTexture: SurfaceTexture? = surfaceOwner.surfaceTexture
                // The texture is released before the surface, and each release is skipped when its
                // field is null.
                oldSurfaceTexture?.release()

                oldSurface?.release()

                // Both fields are cleared, so a later run finds nothing to release.
                surfaceOwner.surfaceTexture = null
                surfaceOwner.surface = null
            }

            18 -> {
                val toggle = payload as ToggleState
                val wasActive = toggle.active
                // Active stays true only when it was true and held is false. True with held false
                // gives true, true with held true gives false, and an inactive toggle stays false
                // whatever held is.
                val isAdActive: Boolean =
                    if (wasActive && toggle.held || !wasActive) false else true
                toggle.active = isAdActive
            }

            19 -> {
                (payload as io.appmetrica.analytics.impl.e_2).a()
            }

            20 -> {
                io.appmetrica.analytics.impl.e2_2.a(payload as io.appmetrica.analytics.impl.e2_2)
            }

            21 -> {
                (payload as io.appmetrica.analytics.impl.i1_2).e()
            }

            22 -> {
                // Here the payload is an argument array, not an object of the receiving class.
                io.appmetrica.analytics.impl.i1_2.a(payload as Array<Any?>)
            }

            23 -> {
                (payload as io.appmetrica.analytics.impl.n0_2).o()
            }

            24 -> {
                val dispatcher = payload as AnalyticsDispatcher
                // The event is sent with the dispatcher's current time before its listener set is
                // released.
                dispatcher.sendEvent(dispatcher.currentEventTime(), 1028, EventInvoker(8))
                dispatcher.listeners.release()
            }

            25 -> {
                val work = payload as ScheduledWork
                // The work is wrapped with code 12 and run on the work's executor, which must be a
                // SerialExecutor or the cast throws.
                val task = KeyedRunnable(work, 12)
                (work.executor as SerialExecutor).execute(task)
            }

            26 -> {
                val settleTask = payload as SheetSettleTask
                // The flag is cleared first, before this run decides whether to schedule another
                // settle step.
                settleTask.scheduled = false
                val behavior = settleTask.behavior as SideSheetBehavior<*>
                val dragHelper = SideSheetAccess.dragHelper(behavior)
                // While the drag helper still reports settling, another step is scheduled for the
                // same target. Otherwise, if the behavior's state is 2, the target state is
                // applied directly, and any other state is left unchanged.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleTask.scheduleSettle(settleTask.targetState)
                } else if (behavior.state == 2) {
                    SideSheetAccess.setStateInternal(behavior, settleTask.targetState)
                }
            }

            27 -> {
                val monitor = payload as SessionMonitor
                // 300000 ms is five minutes. Once idle time reaches that, the session is renewed
                // and the counter is reset; for example, 300000 renews, while 299999 does nothing.
                if (monitor.idleTimeMs >= 300000L) {
                    monitor.session.renew()
                    monitor.idleTimeMs = 0L
                }
            }

            28 -> {
                loadEmojiMetadata()
            }

            else -> {
                // Every code not listed above, negative ones included, lands here and treats the
                // payload as a ConstraintTrackingWorker.
                val worker = payload as ConstraintTrackingWorker
                // If the result future already holds a CancellationMarker, the worker is left
                // alone. Otherwise each path below ends by setting a result or starting the
                // delegate.
                if (worker.g.value !is CancellationMarker) {
                    val className = worker.inputData
                        .b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = androidx.work.Logger.d()
                    // A missing or empty class name fails the work at once, and is logged through
                    // logger.b rather than logger.a.
                    if (className != null && className.length != 0) {
                        // The factory builds the delegate from the class name, and a null result
                        // fails the work.
                        worker.h = worker.workerFactory.a(worker.applicationContext, className, worker.c)
                        if (worker.h == null) {
                            logger.a(WorkerLog.TAG, "No worker to delegate to.")
                            worker.g.set(androidx.work.ResultFailure())
                        } else {
                            val workManager = WorkManagerInstance.getInstance(worker.applicationContext)
                            val workSpecStore = workManager.database.workSpecStore()
                            val workSpec = workSpecStore.getWorkSpec(worker.id.toString())
                            // The work spec is looked up by the worker id as a string, and without
                            // it the work fails.
                            if (workSpec == null) {
                                worker.g.set(androidx.work.ResultFailure())
                            } else {
                                val tracker = ConstraintsTracker(workManager.trackers, worker)
                                // The tracker is given only this worker's spec and then asked
                                // whether its constraints hold right now.
                                tracker.replace(listOf(workSpec))
                                if (tracker.areConstraintsMet(worker.id.toString())) {
                                    logger.a(WorkerLog.TAG, "Constraints met for delegate $className")
                                    try {
                                        val delegate = worker.h!!
                                        val innerFuture = delegate.startWork()
                                        // The delegate's future is watched on the background
                                        // executor through a TypedTask with code 4.
                                        innerFuture.addListener(
                                            TypedTask(4, worker, innerFuture),
                                            worker.backgroundExecutor
                                        )
                                    } catch (e: Throwable) {
                                        val tag = WorkerLog.TAG
                                        val message = "Delegated worker $className threw exception in startWork."
                                        // The exception is logged only when the level allows debug output.
                                        if (logger.a <= Log.DEBUG) {
                                            Log.d(tag, message, e)
                                        }
                                        // Under the lock worker.d, flag f decides the outcome:
                                        // when it is set the work is retried, otherwise it fails.
                                        synchronized(worker.d) {
                                            if (worker.f) {
                                                logger.a(tag, "Constraints were unmet, Retrying.")
                                                worker.g.set(androidx.work.ResultRetry())
                                            } else {
                                                worker.g.set(androidx.work.ResultFailure())
                                            }
                                        }
                                    }
                                } else {
                                    logger.a(
                                        WorkerLog.TAG,
                                        "Constraints not met for delegate $className. Requesting retry."
                                    )
                                    // Unmet constraints request a retry instead of a failure.
                                    worker.g.set(androidx.work.ResultRetry())
                                }
                            }
                        }
                    } else {
                        logger.b(WorkerLog.TAG, "No worker to delegate to.")
                        worker.g.set(androidx.work.ResultFailure())
                    }
                }
            }
        }
    }

    /**
     * Loads font metadata and reports to the procedure's callback. The callback is read only under
     * procedure.lock, and cleanUp runs after both the success path and the failure path.
     */
    private fun loadEmojiMetadata() {
        val procedure = payload as FontMetadataLoader
        synchronized(procedure.lock) {
            // With no callback there is no one to report to, so the load is not attempted and
            // cleanUp is not called.
            if (procedure.callback == null) {
                return
            }
        }
        try {
            val fetchResult = procedure.fetchFonts()
            val resultCode = fetchResult.resultCode
            if (resultCode == 2) {
                synchronized(procedure.lock) {}
            }
            // Any nonzero result code, such as 1, becomes a RuntimeException that the outer catch
            // delivers to onFailed.
            if (resultCode != 0) {
                throw RuntimeException(
                    "fetchFonts result is not OK. ($resultCode)"
                )
            }
            val fontFamily: ScopeFactory
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                // Both the typeface and the memory-mapped font file are needed, and if either is
                // null the load fails.
                val typeface =
                    TypefaceFactory.creator.createFromFonts(procedure.context, arrayOf(fetchResult), 0)
                val buffer = TypefaceCompatUtil.mmap(procedure.context, null, fetchResult.uri)
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                // The trace sections nest: the outer one covers building the typeface and the
                // inner one covers creating the ScopeFactory. Each is ended in finally, in reverse
                // order.
                fontFamily = try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    ScopeFactory(typeface, androidx.appcompat.app.Logging.N(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            synchronized(procedure.lock) {
                // The callback is read again under the lock instead of reusing the first check, so
                // onLoaded goes only to a callback that is still set at delivery.
                val loaderCallback = procedure.callback
                if (loaderCallback != null) {
                    loaderCallback.onLoaded(fontFamily)
                }
            }
            procedure.cleanUp()
        } catch (error: Throwable) {
            // Any throwable from fetching, building or delivering goes to onFailed if a callback
            // is still set, and cleanUp follows.
            synchronized(procedure.lock) {
                val failureCallback = procedure.callback
                if (failureCallback != null) {
                    failureCallback.onFailed(error)
                }
            }
            procedure.cleanUp()
        }
    }
}

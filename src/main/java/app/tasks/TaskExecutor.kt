package app.tasks

import java.util.concurrent.Executor

/** Runs the Task completion listener of await() directly on the thread that completes the task. */
internal object TaskExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}

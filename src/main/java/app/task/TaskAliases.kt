package app.task

// The names the pages give the background task with one result.

typealias TaskBase = ResultTask
typealias ObservableTask = ResultTask

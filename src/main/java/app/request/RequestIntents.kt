package app.request

import android.content.Context
import android.content.Intent
import android.os.Process
import app.transfer.BackupSpec
import app.transfer.CacheSpec
import app.transfer.DownloadSpec
import app.transfer.ExportSpec
import app.transfer.StreamSpec
import app.transfer.SyncSpec
import app.transfer.UploadSpec

fun Intent.buildType7Intent(
    context: Context,
    taskDescription: Boolean = false
): Intent {
    return Intent("org.jalbetro.action.request").apply {
        putExtra("type", 7)
        putExtra("taskInSeq", this@buildType7Intent.getBooleanExtra("taskInSeq", false))
        val identifier = this@buildType7Intent.getStringExtra("identifier")
        val installer = this@buildType7Intent.getStringExtra("installer")
        val space = this@buildType7Intent.getIntExtra("space", -1)
        val source = this@buildType7Intent.getStringExtra("source")
        val srcPackage = context.packageName
        val srcUid = Process.myUid()
        val spec = DownloadSpec(
            identifier, srcPackage, srcUid, taskDescription, space, source
        )
        putExtra("content", spec.toBytes())
        // Deliver to the installer when one is given, otherwise back to this app.
        `package` = installer?.takeIf { it.isNotEmpty() } ?: srcPackage
        flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
}

fun Intent.buildType6Intent(
    context: Context,
    taskDescription: Boolean = false
): Intent {
    return Intent("org.jalbetro.action.request").apply {
        putExtra("type", 6)
        putExtra("taskInSeq", this@buildType6Intent.getBooleanExtra("taskInSeq", false))
        val identifier = this@buildType6Intent.getStringExtra("identifier")
        val installer = this@buildType6Intent.getStringExtra("installer")
        val space = this@buildType6Intent.getIntExtra("space", -1)
        val source = this@buildType6Intent.getStringExtra("source")
        val srcPackage = context.packageName
        val srcUid = Process.myUid()
        val spec = UploadSpec(
            identifier, srcPackage, srcUid, taskDescription, space, source
        )
        putExtra("content", spec.toBytes())
        `package` = installer?.takeIf { it.isNotEmpty() } ?: srcPackage
        flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
}

fun Intent.buildType10Intent(
    context: Context,
    taskDescription: Boolean = true
): Intent {
    return Intent("org.jalbetro.action.request").apply {
        putExtra("type", 10)
        putExtra("forceHideDialog", this@buildType10Intent.getBooleanExtra("forceHideDialog", false))
        putExtra(
            "forceHideIndicator",
            this@buildType10Intent.getBooleanExtra("forceHideIndicator", false)
        )
        putExtra("taskInSeq", this@buildType10Intent.getBooleanExtra("taskInSeq", false))
        val identifier = this@buildType10Intent.getStringExtra("identifier")
        val installer = this@buildType10Intent.getStringExtra("installer")
        val space = this@buildType10Intent.getIntExtra("space", -1)
        val source = this@buildType10Intent.getStringExtra("source")
        val srcPackage = context.packageName
        val srcUid = Process.myUid()
        val spec = StreamSpec(
            identifier, srcPackage, srcUid, taskDescription, space, source
        )
        putExtra("content", spec.toBytes())
        `package` = installer?.takeIf { it.isNotEmpty() } ?: srcPackage
        flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
}

fun Intent.buildType5Intent(
    context: Context,
    taskDescription: Boolean = false
): Intent {
    return Intent("org.jalbetro.action.request").apply {
        putExtra("type", 5)
        putExtra("taskInSeq", this@buildType5Intent.getBooleanExtra("taskInSeq", false))
        val identifier = this@buildType5Intent.getStringExtra("identifier")
        val installer = this@buildType5Intent.getStringExtra("installer")
        val space = this@buildType5Intent.getIntExtra("space", -1)
        val source = this@buildType5Intent.getStringExtra("source")
        val srcPackage = context.packageName
        val srcUid = Process.myUid()
        val spec = SyncSpec(
            identifier, srcPackage, srcUid, taskDescription, space, source
        )
        putExtra("content", spec.toBytes())
        `package` = installer?.takeIf { it.isNotEmpty() } ?: srcPackage
        flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
}

fun Intent.buildType1Intent(
    context: Context,
    taskDescription: Boolean,
    allowMasterApk: Boolean
): Intent {
    return Intent("org.jalbetro.action.request").apply {
        putExtra("type", 1)
        putExtra("forceHideDialog", this@buildType1Intent.getBooleanExtra("forceHideDialog", false))
        putExtra(
            "forceHideIndicator",
            this@buildType1Intent.getBooleanExtra("forceHideIndicator", false)
        )
        putExtra("taskInSeq", this@buildType1Intent.getBooleanExtra("taskInSeq", false))
        val identifier = this@buildType1Intent.getStringExtra("identifier")
        val installer = this@buildType1Intent.getStringExtra("installer")
        val slave = this@buildType1Intent.getStringExtra("slave")
        val clone = this@buildType1Intent.getBooleanExtra("clone", true)
        val space = this@buildType1Intent.getIntExtra("space", -1)
        val source = this@buildType1Intent.getStringExtra("source")
        val installFlags = this@buildType1Intent.getIntExtra("install_flag", 0)
        val srcPackage = context.packageName
        val srcUid = Process.myUid()
        val spec = BackupSpec(
            identifier,
            srcPackage,
            srcUid,
            taskDescription,
            allowMasterApk,
            space,
            source,
            installFlags,
            slave,
            clone
        )
        putExtra("content", spec.toBytes())
        `package` = installer?.takeIf { it.isNotEmpty() } ?: srcPackage
        flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
}

fun Intent.buildType3Intent(
    context: Context,
    taskDescription: Boolean
): Intent {
    return Intent("org.jalbetro.action.request").apply {
        putExtra("type", 3)
        putExtra("forceHideDialog", this@buildType3Intent.getBooleanExtra("forceHideDialog", false))
        putExtra(
            "forceHideIndicator",
            this@buildType3Intent.getBooleanExtra("forceHideIndicator", false)
        )
        putExtra("taskInSeq", this@buildType3Intent.getBooleanExtra("taskInSeq", false))
        val identifier = this@buildType3Intent.getStringExtra("identifier")
        val installer = this@buildType3Intent.getStringExtra("installer")
        val space = this@buildType3Intent.getIntExtra("space", -1)
        val source = this@buildType3Intent.getStringExtra("source")
        val srcPackage = context.packageName
        val srcUid = Process.myUid()
        // The remaining parameters keep their default values.
        val spec = CacheSpec(
            identifier, srcPackage, srcUid, taskDescription, depth = space, path = source
        )
        putExtra("content", spec.toBytes())
        `package` = installer?.takeIf { it.isNotEmpty() } ?: srcPackage
        flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
}

fun Intent.buildType2Intent(
    context: Context,
    taskDescription: Boolean
): Intent {
    return Intent("org.jalbetro.action.request").apply {
        putExtra("type", 2)
        putExtra("forceHideDialog", this@buildType2Intent.getBooleanExtra("forceHideDialog", false))
        putExtra(
            "forceHideIndicator",
            this@buildType2Intent.getBooleanExtra("forceHideIndicator", false)
        )
        putExtra("taskInSeq", this@buildType2Intent.getBooleanExtra("taskInSeq", false))
        val identifier = this@buildType2Intent.getStringExtra("identifier")
        val installer = this@buildType2Intent.getStringExtra("installer")
        val space = this@buildType2Intent.getIntExtra("space", -1)
        val source = this@buildType2Intent.getStringExtra("source")
        val srcPackage = context.packageName
        val srcUid = Process.myUid()
        val spec = ExportSpec(
            identifier, srcPackage, srcUid, taskDescription, space, source
        )
        putExtra("content", spec.toBytes())
        `package` = installer?.takeIf { it.isNotEmpty() } ?: srcPackage
        flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
}

package com.jetbrains.rhizomedb

// Stand-in for the host, not rebuilt: marks an indexed property of a legacy entity.
annotation class Indexed

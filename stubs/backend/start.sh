#!/bin/sh
# Stand-in for the app's backend: compiles the stand-in server (JDK + Gson) and starts it on a loopback port (arg 1, default free port); prints its base URL.
set -e
cd "$(dirname "$0")"
G="$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar"
[ -f "$G" ] || mvn -q dependency:get -Dartifact=com.google.code.gson:gson:2.10.1
mkdir -p out
javac -d out -cp "$G" java/backend/*.java
exec java -cp "out:resources:$G" backend.Backend "${1:-0}"
